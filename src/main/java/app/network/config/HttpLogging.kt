package app.network.config

import logging.Logger

/**
 * Writes one line of the HTTP logging interceptor to [logger].
 */
fun Logger.Companion.logHttp(logger: Logger, message: String) = logger.log(message)
