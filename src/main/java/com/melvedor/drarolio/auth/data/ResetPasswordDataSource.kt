/*
 * Runs the password-reset GraphQL operations through the public Apollo client: looking up masked
 * addresses, requesting a token, verifying it and setting a new password. Each call converts the
 * account identifier into a UserIdentifier input and takes the first response from the operation's
 * flow. That response, or any exception thrown while getting it, becomes an Either with ApiError
 * on the left, which is logged before being returned.
 */
package com.melvedor.drarolio.auth.data

import accounts.AccountIdentifier
import app.model.Username
import arrow.core.Either
import arrow.core.left
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import app.identity.UserIdentifier
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import app.api.model.ApiError
import app.api.errors.toApiError
import network.toEither
import network.withRetry
import app.auth.graphql.MaskedAddressesForUserQuery
import app.auth.graphql.MaskedAddress
import app.auth.graphql.RequestTokenForPasswordResetMutation
import app.auth.graphql.ResetPasswordMutation
import app.auth.graphql.VerifyTokenForPasswordResetMutation

class ResetPasswordDataSource(
    private val publicClient: ApolloClient,
    private val logger: Logger
) {
    /**
     * Because this when is an expression with no else branch, the compiler requires these three
     * cases to cover every AccountIdentifier subtype; each case fills exactly one field as
     * Present.
     */
    private fun AccountIdentifier.asIdentifierInput(): UserIdentifier = when (this) {
        is Email -> UserIdentifier(email = Optional.Present(rawValue))
        is PhoneNumber ->
            UserIdentifier(phoneNumber = Optional.Present(rawValue))
        is Username ->
            UserIdentifier(username = Optional.Present(rawValue))
    }

    suspend fun maskedAddressesForUser(user: AccountIdentifier): Either<ApiError, List<MaskedAddress>> {
        // Only this query goes through withRetry. Because catch comes after map, exceptions from
        // the request or from the conversion become a Left, and first() ends collection after one
        // emission.
        return publicClient.query(MaskedAddressesForUserQuery(user.asIdentifierInput()))
            .toFlow()
            .withRetry()
            .map { response -> response.toEither().map { it.maskedAddresses } }
            .catch { emit(it.toApiError().left()) }
            .first()
            .onLeft { it.logThrowable() }
    }

    /**
     * The token is sent as a Present optional input, and the Right holds whatever toEither yields
     * for the response, typed only as Any.
     */
    suspend fun requestToken(user: AccountIdentifier, token: String): Either<ApiError, Any> {
        return publicClient.mutation(
            RequestTokenForPasswordResetMutation(
                user.asIdentifierInput(),
                Optional.Present(token)
            )
        )
            .toFlow()
            .map { it.toEither() }
            .catch { emit(it.toApiError().left()) }
            .first()
            .onLeft { it.logThrowable() }
    }

    suspend fun resetPassword(
        user: AccountIdentifier,
        token: String,
        newPassword: String
    ): Either<ApiError, Any> {
        // Same pipeline as requestToken: no retry, one response, and any exception folded into a
        // logged Left.
        return publicClient.mutation(
            ResetPasswordMutation(
                user.asIdentifierInput(),
                token,
                newPassword
            )
        )
            .toFlow()
            .map { it.toEither() }
            .catch { emit(it.toApiError().left()) }
            .first()
            .onLeft { it.logThrowable() }
    }

    suspend fun verifyToken(user: AccountIdentifier, token: String): Either<ApiError, Any> {
        // Result handling matches the other mutations, and here the token is passed as a plain
        // argument.
        return publicClient.mutation(
            VerifyTokenForPasswordResetMutation(
                user.asIdentifierInput(),
                token
            )
        )
            .toFlow()
            .map { it.toEither() }
            .catch { emit(it.toApiError().left()) }
            .first()
            .onLeft { it.logThrowable() }
    }

    /**
     * onLeft calls this only as a side effect, so the Either is returned unchanged after the
     * error's toString() goes to logger.error.
     */
    private fun ApiError.logThrowable() {
        logger.error(toString())
    }
}
