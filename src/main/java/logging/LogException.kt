package logging

/** Logs [t] with [message] through [logger]. */
fun logException(logger: Logger, t: Throwable, message: String) = logger.error(t, message)
