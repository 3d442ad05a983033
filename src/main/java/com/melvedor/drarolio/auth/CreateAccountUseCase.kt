/*
 * Creates an account once its fields are non-blank, then accepts the EULA in a coroutine that
 * outlives the call; success yields Unit.
 */
package com.melvedor.drarolio.auth

import app.analytics.events.AnalyticsTracker
import arrow.core.Either
import arrow.core.flatten
import com.melvedor.drarolio.users.models.NewAccount
import app.api.model.UnknownError2 as UnknownError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import com.melvedor.drarolio.auth.data.AuthRepository
import java.util.concurrent.CancellationException

class CreateAccountUseCase(
    private val repository: AuthRepository,
    private val externalScope: CoroutineScope,
    private val analytics: AnalyticsTracker,
    private val logger: Logger,
) {
    suspend operator fun invoke(account: NewAccount) = Either.catch {
        // A blank field makes require throw, which Either.catch turns into a Left that becomes
        // UnknownError.
        require(account.username.isNotBlank())
        require(account.password.isNotBlank())
        require(account.firstName.isNotBlank())
        require(account.lastName.isNotBlank())
        require(account.phoneNumber.isNotBlank())
        require(account.lastName.isNotBlank())
        require(account.challengeId.isNotBlank())

        val result = repository.createAccount(account)
        if (result is Either.Right) {
            // The returned result does not wait for EULA acceptance.
            acceptEula()
        }

        // Success becomes Right(Unit); flatten then merges this inner Either with the one from
        // Either.catch.
        result.map { }
    }
        .onLeft { logger.e(it) }
        // Any thrown failure is reported as an unknown error; repository errors pass through.
        .mapLeft { UnknownError() }
        .flatten()

    private fun acceptEula() {
        externalScope.launch {
            // Failures are dropped; only cancellation is propagated
            runCatching {
                repository.acceptEula()

                analytics.track("eula_agreed", null)
            }.onFailure {
                // Rethrowing cancellation lets the scope cancel this coroutine normally.
                if (it is CancellationException) throw it
            }
        }
    }
}
