package analytics

/**
 * The app's logger as the on-call role rows log their events to it (logEvent): the view model's logger is an
 * AppLogger, a logging.ErrorLogger.
 */
typealias ErrorLogger = logging.ErrorLogger
