package app.logging

/** The static app logger (logging.AppLog). */
typealias AppLog = logging.AppLog
