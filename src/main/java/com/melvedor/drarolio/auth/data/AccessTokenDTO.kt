/*
 * Holds an access token and a refresh token, each with its expiry time, plus their user.
 */
package com.melvedor.drarolio.auth.data

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
class AccessTokenDTO(
    val accessToken: String,
    val accessTokenExpiresAt: LocalDateTime,
    val refreshToken: String,
    val refreshTokenExpiresAt: LocalDateTime,
    val user: UserDTO
)
