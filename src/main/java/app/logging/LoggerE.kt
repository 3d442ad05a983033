package app.logging

import logging.Logger

/**
 * e(t, message) on the app's Logger, under the package the notes collectors import it from: an
 * error with the throwable that caused it.
 */
fun Logger.e(t: Throwable?, message: String) = error(t, message)
