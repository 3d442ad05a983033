package logging

import timber.log.Timber

// The throwable-first level calls the home shell's start-up steps make on a Logger.

/** Logs [message] with [t] at warning level. */
fun Logger.logWarning(t: Throwable?, message: String) = Timber.w(t, message)

/** Logs [message] with [t] at error level. */
fun Logger.logError(t: Throwable?, message: String) = error(t, message)
