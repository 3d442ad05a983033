package logging

import timber.log.Timber

/** Logs a warning with the values that explain it, as the error-level variants with attributes do. */
fun Logger.logWarning(message: String, extras: Map<String, Any?>) = Timber.w("%s %s", message, extras)
