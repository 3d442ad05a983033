package logging

/** Logs [message] at debug level on a logger that may not be set yet; nothing is logged without one. */
fun Logger?.debug(message: String) {
    this?.debug(message)
}

/** Logs [message] at info level on a logger that may not be set yet; nothing is logged without one. */
fun Logger?.info(message: String) {
    this?.info(message)
}
