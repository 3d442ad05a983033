/*
 * Adapts values between an upstream flow and a downstream collector, choosing one conversion by
 * the integer kind fixed at construction. Each value is cast unchecked to the shape that kind
 * expects, converted, cast to R and forwarded, so a value of the wrong shape throws when it is
 * emitted.
 */
package app.mapping

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.address.handlers.PendingUserInviteViewItem
import app.chat.member.UserInvite
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import model.parse
import com.melvedor.drarolio.common.UserId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Kinds 1-8 and 21-26 (Apollo response mappings of locating and profile-note operations, written against an older
// generated model and mappers under obfuscated names; no caller passes them) stand unchanged in FlowMapperInternals.kt beside it.
/**
 * Collector that transforms each value according to [kind] before passing it on to [collector].
 */
class FlowMapper<T, R>(private val collector: FlowCollector<R>, private val kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> collector.emit(value as R)
            // Trims surrounding whitespace, so "  ab " becomes "ab"; kinds 13, 15, 18 and 19 do
            // the same.
            9 -> collector.emit((value as String).trim().toString() as R)
            // The whole inner flow is collected before this call returns, so the upstream stays
            // suspended until the inner flow completes.
            10 -> collector.emitAll(value as Flow<R>)
            11 -> collector.emit((value as Either<*, *>).getOrNull() as R)
            // Loading and error refresh states are dropped, so downstream sees only states whose
            // refresh has finished.
            12 -> if ((value as CombinedLoadStates).refresh is LoadState.NotLoading) collector.emit(value as R)
            13 -> collector.emit((value as String).trim().toString() as R)
            // A successful list of two invites gives two view items keyed by invite id, while a
            // failure becomes an empty list.
            14 -> collector.emit(
                when (val result = value as Either<*, *>) {
                    is EitherRight -> (result.value as List<UserInvite>).map { PendingUserInviteViewItem(
                        it.id,
                        it
                    ) }
                    is EitherLeft -> emptyList<PendingUserInviteViewItem>()
                } as R
            )
            15 -> collector.emit((value as String).trim().toString() as R)
            // A failure becomes false, and a success passes its value through unchanged.
            16 -> collector.emit(
                when (val result = value as Either<*, *>) {
                    is EitherLeft -> false
                    is EitherRight -> result.value
                } as R
            )
            // Emits true only for an empty list.
            17 -> collector.emit((value as List<*>).isEmpty() as R)
            18 -> collector.emit((value as String).trim().toString() as R)
            19 -> collector.emit((value as String).trim().toString() as R)
            20 -> collector.emit(
                when (val result = value as Either<*, *>) {
                    is EitherLeft -> false
                    is EitherRight -> result.value
                } as R
            )
            // Any kind not listed falls to the else branch, which parses the value as a String
            // into a UserId.
            27 -> collector.emit((value as List<*>).isEmpty() as R)
            else -> collector.emit(UserId.parse(value as String) as R)
        }
    }
}
