package com.melvedor.drarolio.users

import arrow.core.Either
import errors.HypercareError
import logging.Logger

// Error handler of the users flow: logs the cause and emits a generic error
internal class LoadUsersUseCaseInvoke1(
    private val logger: Logger,
) {

    /**
     * Emits a Left into a collector of Any, so the element type is not checked here.
     */
    suspend fun onError(
        flow: kotlinx.coroutines.flow.FlowCollector<Any>,
        cause: Throwable,
    ) {
        // The cause is logged before emitting, so it is kept even if emit throws.
        logger.logException(cause)
        flow.emit(
            Either.Left(HypercareError.UnknownError()),
        )
    }
}
