package com.melvedor.drarolio.users.profile

import app.api.model.ApiError
import app.api.model.UnknownError2
import app.api.model.toError
import arrow.core.Either
import arrow.core.flatMap
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.data.getCurrentUserId
import com.melvedor.drarolio.users.models.User

/**
 * The signed-in user's profile as the status screen loads it, read through [source].
 */
class ProfileRepository(userRepository: UserRepository) {
    val source = SelfProfileSource(userRepository)
}

/**
 * Reads the signed-in user: the stored self user, or, when [get] is asked to refresh or none is
 * stored, the user [UserRepository.getUserWithId] gives for the self id (fetched when not stored).
 */
class SelfProfileSource(private val userRepository: UserRepository) {

    suspend fun get(refresh: Boolean): Either<ApiError, User> =
        Either.catch {
            val stored = if (refresh) null else userRepository.getSelfUser()
            stored?.let { Either.Right(it) } ?: selfUserFromRepository()
        }.mapLeft { it.toError() }.flatMap { it }

    private suspend fun selfUserFromRepository(): Either<ApiError, User> {
        val selfId = userRepository.dataStore.getCurrentUserId()
            ?: return Either.Left(UnknownError2("No signed-in user"))
        return userRepository.getUserWithId(selfId).mapLeft { it as? ApiError ?: UnknownError2(it.toString()) }
    }
}
