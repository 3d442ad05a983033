/*
 * Wraps the password-reset data source so that each call returns an Either with domain errors.
 * Each method passes its arguments on, turns a failure into a domain error with
 * toResetPasswordError or toUserError through mapError, and reshapes the success value. Tokens are
 * unwrapped to their rawValue before they reach the source.
 */
package com.melvedor.drarolio.auth.data

import com.melvedor.drarolio.users.models.Address
import errors.toResetPasswordError
import errors.toUserError
import model.ResetPasswordError
import model.UserError
import accounts.AccountIdentifier as SsoProfileKey
import arrow.core.Either
import result.map
import result.mapError
import com.melvedor.drarolio.common.types.Token

/**
 * Repository for password reset operations.
 */
class ResetPasswordRepository(
    val api: ResetPasswordDataSource,
) {
    /**
     * Each returned entry becomes an Address through toAddress, and the list keeps its order.
     */
    suspend fun maskedAddressesForUser(profileKey: SsoProfileKey): Either<UserError, List<Address>> =
        api.maskedAddressesForUser(profileKey).mapError { toUserError(it) }.map { addr -> addr.map { it.toAddress() } }

    /**
     * A success carries no data, because the map with an empty lambda turns whatever the source
     * returns into Unit.
     */
    suspend fun requestToken(
        profileKey: SsoProfileKey,
        address: String,
    ): Either<ResetPasswordError, Unit> =
        api.requestToken(profileKey, address).mapError { toResetPasswordError(it) }.map { }

    suspend fun resetPassword(
        profileKey: SsoProfileKey,
        token: Token,
        newPassword: String,
    ): Either<ResetPasswordError, Unit> =
        api.resetPassword(profileKey, token.rawValue, newPassword).mapError { toResetPasswordError(it) }.map { }

    suspend fun verifyToken(
        profileKey: SsoProfileKey,
        token: Token,
    ): Either<ResetPasswordError, Unit> =
        api.verifyToken(profileKey, token.rawValue).mapError { toResetPasswordError(it) }.map { }
}
