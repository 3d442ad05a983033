/*
 * Holds an access token and a refresh token, each with its own expiry time, together with the user
 * they belong to.
 */
package com.melvedor.drarolio.auth.models

import androidx.annotation.Keep

import com.melvedor.drarolio.users.models.UserDTO

import java.time.LocalDateTime

@Keep
class AccessTokenDTO(
    val accessToken: String,
    val accessTokenExpiresAt: LocalDateTime,
    val refreshToken: String,
    val refreshTokenExpiresAt: LocalDateTime,
    val user: UserDTO
)
