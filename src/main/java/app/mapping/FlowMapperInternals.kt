/*
 * Turns GraphQL responses into success-or-failure results and passes them to a downstream
 * collector. The integer kind, fixed at construction, chooses which response data type is expected
 * and how it is mapped. Every branch of emit goes through toEither, which yields mapped data when
 * the response has data and no errors, the mapped API error otherwise, and an unknown error
 * carrying the exception message if anything inside it throws. Kinds with no branch emit nothing.
 */
package app.mapping

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.address.handlers.PendingUserInviteViewItem
import app.api.errors.ErrorMapper
import app.api.model.UnknownError2
import app.chat.member.UserInvite
import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.dto.SiteDTO
import app.graphql.model.CreateProfileNoteData
import app.graphql.model.MyProfileNotesData
import app.graphql.model.OrganizationalUnitQueryData3
import app.graphql.model.ProfileNoteData
import app.graphql.model.RoleNotesData
import app.graphql.model.UpdateProfileNoteData
import app.graphql.model.UserProfileNotesData
import app.graphql3.LocatingData
import app.graphql3.LocatingData10
import app.graphql3.LocatingData5
import app.graphql3.LocatingData6
import app.graphql3.LocatingData7
import app.graphql3.LocatingData9
import app.graphql3.LocatingMutationData
import app.mapper.toRosterDto
import app.model.parse
import app.util.ToStringHelper
import com.apollographql.apollo3.api.ApolloResponse
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.models.AttachmentDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// The response mappings merged into FlowMapper (kinds 1-8 and 21-26: locating and profile-note operations, written
// against an older generated model and mappers under obfuscated names), split from it; they stand here unchanged.
/**
 * Collector that transforms each value according to [kind] before passing it on to [collector].
 */
class FlowMapperInternals<T, R>(private val collector: FlowCollector<R>, private val kind: Int) : FlowCollector<T> {
    /**
     * Each value gives at most one downstream emission, and a kind with no branch drops it. The
     * ApolloResponse cast runs before toEither's try, so a value of another type throws here. A
     * wrong data type inside a lambda is caught and becomes an unknown error.
     */
    override suspend fun emit(value: T) {
        when (kind) {
            // A missing scheduleDownload or downloadFile gives a success holding null, not a
            // failure.
            1 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    (data as LocatingData6.Data5).locating.data.scheduleDownload?.downloadFile?.let { file -> AttachmentDTO(
                        file.id,
                        mimeType = file.mimeType,
                        fileName = file.fileName,
                        url = file.url
                    ) }
                } as R
            )
            // Only the data's type is checked; success carries Unit.
            2 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    data as LocatingData7.Data6
                    Unit
                } as R
            )
            3 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    e_2.b(data as LocatingData5)
                } as R
            )
            // A null sites list maps to an empty list, so success never holds null here.
            4 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    ((data as LocatingData10).locating.sites ?: emptyList()).map { e_2.d(it) }
                } as R
            )
            5 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    e_2.e((data as OrganizationalUnitQueryData3).organizationalUnitQuery)
                } as R
            )
            // Only id and name come from the response; the other four SiteDTO fields are fixed to
            // an empty string, null and two empty lists.
            6 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    ((data as LocatingData9).locating.sites ?: emptyList()).map { SiteDTO(
                        it.id,
                        it.name,
                        "",
                        null,
                        emptyList(),
                        emptyList()
                    ) }
                } as R
            )
            // Each team is built from its teamFields fragment alone.
            7 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    (data as LocatingData.Data2).locating.data.teams.map { toRosterDto(it.teamFields) }
                } as R
            )
            // As with kind 2, only the data's type matters and success carries Unit.
            8 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    data as LocatingMutationData.Data4
                    Unit
                } as R
            )
            21 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    d_2.c((data as CreateProfileNoteData).selfMutation.result)
                } as R
            )
            22 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    d_2.i((data as RoleNotesData).organizationalUnitQuery.roleNotes)
                } as R
            )
            // Null note entries are dropped before mapping, so the list can be shorter than the
            // response's.
            23 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    (data as MyProfileNotesData).selfQuery.notes.filterNotNull().map { d_2.f(it) }
                } as R
            )
            24 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    d_2.g((data as ProfileNoteData).selfQuery.note)
                } as R
            )
            25 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    d_2.h((data as UserProfileNotesData).organizationalUnitQuery.profileNotes)
                } as R
            )
            26 -> collector.emit(
                toEither(value as ApolloResponse<*>) { data ->
                    d_2.j((data as UpdateProfileNoteData).selfMutation.result)
                } as R
            )
        }
    }

    /**
     * Maps the data of a GraphQL response on success, gives the API error when the response
     * has errors or no data, and an unknown error carrying the message when mapping throws.
     */
    private inline fun toEither(response: ApolloResponse<*>, mapper: (Any) -> Any?): Either<*, *> {
        // The try covers the mapper and ErrorMapper alike, so an exception from either becomes an
        // unknown error. A normal outcome is wrapped once more, so the when below can tell it
        // apart from a caught throwable.
        val caught: Either<*, *> = try {
            val data = response.data
            // A response that has errors is a failure even when data came with it, so partial data
            // is discarded.
            val result: Either<*, *> = if (!response.hasErrors() && data != null) {
                EitherRight(mapper(data))
            } else {
                EitherLeft(ErrorMapper.toApiError(response))
            }
            EitherRight(result)
        } catch (t: Throwable) {
            // The throwable is kept as the left value, and the when below reads it back from
            // there.
            ToStringHelper.leftOf(t, t)
        }
        // Unwraps the nesting. Example: a mapper that throws an exception with a null message
        // yields UnknownError2 with an empty message.
        return when (caught) {
            is EitherRight -> caught.value as Either<*, *>
            is EitherLeft -> EitherLeft(UnknownError2((caught.value as Throwable).message ?: ""))
        }
    }
}
