/*
 * Logs a throwable it receives and neither emits nor rethrows it.
 */
package com.melvedor.drarolio.users

import logging.Logger

internal class ObserveSelfUserInvoke1(
    private val logger: Logger,
) {
    fun onError(cause: Throwable) {
        logger.logException(cause)
    }
}
