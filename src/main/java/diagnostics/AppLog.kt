package diagnostics

/** The app's static log, as the home shell's self-user refresh imports it. */
typealias AppLog = logging.AppLog
