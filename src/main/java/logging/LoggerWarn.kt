package logging

/** Logs [message] as a warning on a logger that may not be set yet; nothing is logged without one. */
fun Logger?.warn(message: String) {
    this?.warn(message)
}
