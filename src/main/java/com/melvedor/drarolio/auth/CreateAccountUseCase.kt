package com.melvedor.drarolio.auth

import com.melvedor.drarolio.auth.data.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class CreateAccountUseCase(
    private val repository: AuthRepository,
    private val externalScope: CoroutineScope,
    private val analytics: Analytics,
) {
    suspend operator fun invoke(
        newAccount: NewAccount
    ) = repository.createAccount(newAccount)

    /**
     * Fire-and-forget on externalScope, so it outlives the caller.
     */
    fun acceptEula() {
        externalScope.launch {
            // Failures are dropped; only cancellation is propagated
            runCatching {
                repository.acceptEula()

                // Tracked only once acceptEula returns without throwing.
                analytics.track("eula_agreed", null)
            }.onFailure {
                if (it is CancellationException) throw it
            }
        }
    }
}
