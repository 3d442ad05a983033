package com.melvedor.drarolio.auth

import com.melvedor.drarolio.auth.data.AuthRepository

class UserLoggedInUseCase(
    private val repository: AuthRepository,
) {
    /**
     * Suspends; the answer comes wholly from the repository.
     */
    suspend operator fun invoke(): Boolean = repository.isAuthenticated()
}
