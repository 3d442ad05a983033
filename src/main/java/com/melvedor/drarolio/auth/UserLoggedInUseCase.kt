/*
 * Valid access token means logged in; an invalid refresh token forces logout and false; otherwise
 * the token is refreshed and rechecked.
 */
package com.melvedor.drarolio.auth

import com.melvedor.drarolio.auth.data.AuthRepository

class UserLoggedInUseCase(
    private val repository: AuthRepository,
) {
    suspend operator fun invoke(): Boolean {
        return when {
            repository.isAccessTokenValid() -> true
            repository.isRefreshTokenValid().not() -> {
                repository.logout()
                false
            }
            else -> {
                repository.refreshAccessToken()
                repository.isAccessTokenValid()
            }
        }
    }
}
