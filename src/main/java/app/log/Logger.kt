package app.log

/** The app logger is [logging.Logger]; its companion holds the static-style Logger.info(logger, message) calls. */
typealias Logger = logging.Logger
