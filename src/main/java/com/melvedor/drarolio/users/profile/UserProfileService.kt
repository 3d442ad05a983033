package com.melvedor.drarolio.users.profile

import com.melvedor.drarolio.notes.data.NotesRepository
import com.melvedor.drarolio.users.data.UserProfileRepository
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.models.Address
import arrow.core.Either
import app.api.model.UnknownError2 as UnknownError
import app.featureflags.FeatureFlags
import kotlinx.coroutines.flow.catch
import logging.Logger
import app.chat.member.ProfileSection
import app.core.result.EitherRight
import com.melvedor.drarolio.users.models.User
import eithers.fold
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import result.catching
import result.flatten
import result.logFirstErrorSuspend
import result.mapFirstError

/**
 * Profile operations for the signed-in user and other users; failures are logged.
 */
class UserProfileService(
    private val userRepo: UserRepository,
    private val noteRepo: NotesRepository,
    internal val selfProfileRepo: UserProfileRepository,
    private val ffs: FeatureFlags,
    private val logger: Logger,
) {
    /** The user calls that page a user or a role (see UserRepositoryPageOps). */
    val api: UserRepository get() = userRepo

    /**
     * Upstream errors are logged and swallowed, so the flow completes normally instead of failing
     * the collector.
     */
    fun getUserWithIdObservable(id: String) = userRepo.getUserWithIdObservable(id).catch { logger.logError(it) }

    /**
     * Errors are logged and end the flow without rethrowing, so collectors see completion and no
     * error.
     */
    fun observeSelf() = selfProfileRepo.getSelfObservable().catch { logger.logError(it) }

    /**
     * Any failure is logged, then replaced by a message-less UnknownError, so callers never see
     * the underlying cause.
     */
    suspend fun removeSelfAddress(address: Address) = catching { userRepo.removeSelfAddress(address) }
        .logFirstErrorSuspend { logger.logError(it) }
        .mapFirstError { UnknownError() }
        .flatten()

    suspend fun updateSelfProfile(firstName: String, lastName: String, nickname: String): Either<UpdateSelfProfileError, Unit> {
        // The flag picks the repository; the v2 result is returned unchanged, with no logging or
        // error mapping here.
        return if (ffs.isEnabled("and-update-self-profile-v2")) {
            return selfProfileRepo.updateSelfProfile(firstName, lastName, nickname)
        } else {
            // The thrown error's message is kept in UnknownError, or an empty string when it has
            // none.
            return catching { userRepo.updateSelfProfile(firstName, lastName, nickname) }
                .logFirstErrorSuspend { logger.logError(it) }
                .mapFirstError { UnknownError(it.message ?: "") }
        }
    }

    /** The user with [id], as it changes; failures are logged and end the flow. */
    fun observeUser(id: String): Flow<User> =
        getUserWithIdObservable(id).mapNotNull { result -> result.onLeft { logger.logError(it.toString()) }.getOrNull() }

    /**
     * The notes on [user]'s profile: the signed-in user's own notes, or those written about
     * another user. A failed fetch counts as no notes; the repository has logged it.
     */
    fun observeNotes(user: User): Flow<List<*>> =
        (if (user.isSelf) noteRepo.myProfileNotes() else noteRepo.profileNotesForUser(user.id))
            .map { result -> result.fold({ emptyList<Any?>() }, { notes -> notes as? List<*> ?: emptyList<Any?>() }) }

    suspend fun getNoteCount(user: User): Int = observeNotes(user).first().size

    /** The profile note [id], read through the notes source (which logs a failure). */
    suspend fun fetchNote(id: String) = noteRepo.profileNoteForId(id)

    fun getAddresses(user: User) = user.addresses

    /** The custom field sections of [user]'s profile. */
    fun getProfileSections(user: User) = user.customFields.filterIsInstance<ProfileSection>()

    /** Every custom profile item of [user], in display order. */
    fun getProfileItems(user: User) = user.customFields

    /** The signed-in user, refreshed from the network; null when that fails (logged). */
    suspend fun fetchSelf(): User? {
        val result = selfProfileRepo.fetchSelf(forceRefreshFromNetwork = true)
        return if (result is Either.Right) result.value else null.also { logger.logError(result.toString()) }
    }
}
