/*
 * Returns the repository's EULA status. Any non-fatal failure is logged and reported as true,
 * while fatal throwables are rethrown.
 */
package com.melvedor.drarolio.users

import arrow.core.nonFatalOrThrow
import com.melvedor.drarolio.auth.data.AuthRepository
import javax.inject.Inject
import logging.Logger

class FetchEulaStatusUseCase
    @Inject
    constructor(
        private val repository: AuthRepository,
        private val logger: Logger,
    ) {
        suspend operator fun invoke(): Boolean {
            return try {
                repository.fetchEulaStatus()
            } catch (throwable: Throwable) {
                // Rethrows fatal throwables before anything is logged, so only non-fatal failures
                // reach the fallback.
                throwable.nonFatalOrThrow()
                logger.logError(throwable, "Failed to fetch EULA status")
                true
            }
        }
    }
