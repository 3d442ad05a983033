package logging

import timber.log.Timber

/**
 * Logger that also takes error values (not only throwables) and extra attributes.
 */
open class ErrorLogger : Logger {

    fun logError(error: Any?) = Timber.e("%s", error)

    fun log(error: Any?) = Timber.e("%s", error)

    fun logWithExtras(message: String, extras: Map<String, Any?>) = Timber.i("%s %s", message, extras)

    fun logWithAttributes(message: String, t: Throwable?, attributes: Map<String, Any?>) =
        Timber.e(t, "%s %s", message, attributes)

    fun i(message: String) = Timber.i(message)
}
