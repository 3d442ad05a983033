package app.util

/**
 * The static app logger under the name these callers import.
 */
typealias AppLog = logging.AppLog
