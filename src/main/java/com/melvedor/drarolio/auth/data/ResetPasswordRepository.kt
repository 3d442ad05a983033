package com.melvedor.drarolio.auth.data

import com.melvedor.drarolio.users.models.Address
import app.api.errors.toResetPasswordError
import app.api.errors.toUserError
import model.ResetPasswordError
import model.UserError
import app.model.SsoProfileKey
import app.core.result.Result2
import result.map
import result.mapError

/**
 * Repository for password reset operations.
 */
class ResetPasswordRepository(
    val api: ResetPasswordDataSource,
) {
    /**
     * Errors become UserError and each returned item is converted with toAddress, so an empty list
     * stays empty.
     */
    suspend fun maskedAddressesForUser(profileKey: SsoProfileKey): Result2<List<Address>, UserError> =
        api.maskedAddressesForUser(profileKey).mapError { toUserError(it) }.map { addr -> addr.map { it.toAddress() } }

    /**
     * The empty map block drops the success value, so callers see only Unit or a
     * ResetPasswordError.
     */
    suspend fun requestToken(
        profileKey: SsoProfileKey,
        address: String,
    ): Result2<Unit, ResetPasswordError> =
        api.requestToken(profileKey, address).mapError { toResetPasswordError(it) }.map { }

    /**
     * Same shape as requestToken: the success payload is discarded.
     */
    suspend fun resetPassword(
        profileKey: SsoProfileKey,
        token: String,
        newPassword: String,
    ): Result2<Unit, ResetPasswordError> =
        api.resetPassword(profileKey, token, newPassword).mapError { toResetPasswordError(it) }.map { }

    suspend fun verifyToken(
        profileKey: SsoProfileKey,
        token: String,
    ): Result2<Unit, ResetPasswordError> =
        api.verifyToken(profileKey, token).mapError { toResetPasswordError(it) }.map { }
}
