package app.network.config

import logging.Logger

/**
 * Implements the function type so an instance can be passed wherever a (String) -> Unit callback
 * is expected.
 */
class LogCallback(val logger: Logger, val level: Int) :
    (String) -> Unit {
    override fun invoke(message: String) {
        when (level) {
            // Level 0 goes to logMessage; every other level uses log.
            0    -> Logger.logMessage(logger, message)
            1    -> Logger.log(logger, message)
            2    -> Logger.log(logger, message)
            3    -> Logger.log(logger, message)
            else -> Logger.log(logger, message)
        }
    }
}
