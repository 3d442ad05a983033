/*
 * Adapts a Logger into a (String) -> Unit callback, sending level 0 to logMessage and every other
 * level to log.
 */
package app.network.config

import logging.Logger

class LogCallback(val logger: Logger, val level: Int) :
    (String) -> Unit {
    override fun invoke(message: String) {
        when (level) {
            0    -> logger.logMessage(message)
            1    -> logger.log(message)
            2    -> logger.log(message)
            3    -> logger.log(message)
            else -> logger.log(message)
        }
    }
}
