package com.melvedor.drarolio.utils.network

import app.api.model.RefreshTokenError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import arrow.core.Either
import auth.AccessToken
import com.melvedor.drarolio.auth.data.AuthRepository

/**
 * The refreshed access token, the one a retried request carries as its bearer token.
 */
internal val AccessToken.token: String
    get() = accessToken

/**
 * Refreshes the tokens with the stored refresh token (see [AuthRepository.refreshAccessToken]);
 * the new tokens are stored by the repository before this returns.
 */
internal suspend fun AuthRepository.refreshTokens(): Result2<RefreshTokenError, AccessToken> =
    when (val result = refreshAccessToken()) {
        is Either.Left -> EitherLeft(result.value)
        is Either.Right -> EitherRight(result.value)
    }

/**
 * The session holds while the stored access token has not expired.
 */
internal suspend fun AuthRepository.isSessionValid(): Boolean = isAccessTokenValid()
