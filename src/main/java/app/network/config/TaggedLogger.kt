/*
 * Prefixes each message with the NetworkConfig class name and an interceptor tag, then passes it
 * to Logger.logHttp whatever the level.
 */
package app.network.config

import logging.Logger

class TaggedLogger(val logger: Logger, val level: Int) {
    fun log(message: String) {
        val prefix = "[${NetworkConfig::class.java.simpleName}->HttpLoggingInterceptor]: "
        when (level) {
            0    -> Logger.logHttp(logger, "$prefix$message")
            1    -> Logger.logHttp(logger, "$prefix$message")
            else -> Logger.logHttp(logger, "$prefix$message")
        }
    }
}
