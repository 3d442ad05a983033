/*
 * Holds access and refresh tokens, each with its expiry, plus their user.
 */
package auth

import com.melvedor.drarolio.users.models.User
import java.time.LocalDateTime

data class AccessToken(
    val accessToken: String,
    val accessTokenExpiresAt: LocalDateTime,
    val refreshToken: String,
    val refreshTokenExpiresAt: LocalDateTime,
    val user: User
)
