package logging

/**
 * e(t, message): an error with the throwable that caused it, for the callers that import logging.e
 * beside Logger's own e(message).
 */
fun Logger.e(t: Throwable?, message: String) = error(t, message)
