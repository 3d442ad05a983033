package app.log

/**
 * The static app logger under the name some screens import.
 */
typealias AppLog = logging.AppLog
