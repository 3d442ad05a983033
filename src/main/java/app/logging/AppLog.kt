package app.logging

/**
 * The static app logger under the name these callers import.
 */
typealias AppLog = logging.AppLog

/** The static app logger, as the adapters and holders that log without an injected logger read it. */
val log: logging.AppLog get() = logging.AppLog
