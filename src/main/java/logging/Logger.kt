/*
 * Every method has a default body that calls Timber, so an implementation with no overrides, such
 * as AppLog.logger, logs through whatever trees Timber has planted. Attribute maps use the "%s %s"
 * pattern: the message comes first, then the map's toString, separated by one space. The companion
 * helpers call the passed logger's instance methods, so that logger's overrides take effect.
 */
package logging

import timber.log.Timber

/**
 * App logger: every level goes to Timber; attributes ride along after the message.
 */
interface Logger {

    fun log(message: String) = Timber.i(message)

    /**
     * For example, message "sync" with attributes {id=4} logs "sync {id=4}" at info level.
     */
    fun log(message: String, attributes: Map<String, Any?>) = Timber.i("%s %s", message, attributes)

    /**
     * Both argument orders reach the same info-level call with the throwable.
     */
    fun log(message: String, t: Throwable?) = Timber.i(t, message)

    fun log(t: Throwable?, message: String) = Timber.i(t, message)

    fun log(t: Throwable) = Timber.i(t)

    fun v(message: String) = Timber.v(message)

    fun v(message: String, attributes: Map<String, Any?>) = Timber.v("%s %s", message, attributes)

    fun d(message: String) = Timber.d(message)

    fun d(t: Throwable?, message: String) = Timber.d(t, message)

    fun debug(message: String) = Timber.d(message)

    fun info(message: String) = Timber.i(message)

    fun i(message: String, t: Throwable?, attributes: Map<String, Any?>) = Timber.i(t, "%s %s", message, attributes)

    fun warn(message: String) = Timber.w(message)

    fun warn(message: String, attributes: Map<String, Any?>) = Timber.w("%s %s", message, attributes)

    fun warning(message: String) = Timber.w(message)

    fun e(message: String) = Timber.e(message)

    fun e(t: Throwable) = Timber.e(t)

    fun e(message: String, attributes: Map<String, Any?>) = Timber.e("%s %s", message, attributes)

    fun error(message: String) = Timber.e(message)

    /**
     * With a null t, only the message is logged.
     */
    fun error(t: Throwable?, message: String) = Timber.e(t, message)

    fun error(t: Throwable) = Timber.e(t)

    fun error(message: String, t: Throwable?, attributes: Map<String, Any?>) = Timber.e(t, "%s %s", message, attributes)

    fun logError(t: Throwable) = Timber.e(t)
    fun logError(message: String, t: Throwable?, attributes: Map<String, Any?>) = Timber.e(t, "%s %s", message, attributes)

    fun logFailure(t: Throwable, message: String) = Timber.e(t, message)

    fun logException(t: Throwable) = Timber.e(t)

    fun exception(t: Throwable) = Timber.e(t)

    /**
     * Like e(t), error(t), logError(t) and logException, this logs the throwable at error level.
     */
    fun report(t: Throwable) = Timber.e(t)

    fun report(t: Throwable, message: String) = Timber.e(t, message)

    fun logMessage(message: String) = Timber.i(message)

    fun logWithMetadata(message: String, metadata: Map<String, Any?>) = Timber.i("%s %s", message, metadata)

    fun logEvent(name: String, attributes: Map<String, Any?>) = Timber.i("%s %s", name, attributes)

    fun logWithAttributes(message: String, attributes: Map<String, Any?>) = Timber.i("%s %s", message, attributes)

    fun logDebug(message: String) = Timber.d(message)

    fun logError(message: String) = Timber.e(message)

    companion object {

        // The tag applies to this one message only, not to later calls.
        fun e(tag: String, message: String) = Timber.tag(tag).e(message)

        fun e(logger: Logger, message: String) = logger.error(message)

        fun log(logger: Logger, message: String) = logger.log(message)

        fun debug(logger: Logger, message: String) = logger.debug(message)

        fun info(logger: Logger, message: String) = logger.info(message)

        fun warn(logger: Logger, message: String) = logger.warn(message)

        fun error(logger: Logger, message: String) = logger.error(message)

        // Calls error(message), not the instance logError, so an override of logError is not used
        // here.
        fun logError(logger: Logger, message: String) = logger.error(message)
    }
}
