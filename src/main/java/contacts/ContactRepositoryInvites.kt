package contacts

import app.core.result.Result2
import app.core.result.toResult2
import app.api.model.UnknownError2 as UnknownError
import arrow.core.Either
import arrow.core.flatten
import errormapping.toInviteError

/**
 * Invites the [invitations] (each an "address" with its "type") to the current organization in one
 * request; a refusal comes back as the invitation error, a throw as a logged UnknownError.
 */
suspend fun ContactRepository.invite(invitations: List<Map<String, String>>): Result2<Any, Unit> =
    Either.catch {
        source.remoteDataSource.inviteUsersByAddress(ArrayList(invitations))
            .mapLeft { it.toInviteError() }
            .map { }
    }.mapLeft { ex ->
        source.logger.logException(ex)
        UnknownError()
    }.flatten().toResult2()
