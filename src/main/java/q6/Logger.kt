package q6

/** The app logger is [logging.Logger]. */
typealias Logger = logging.Logger
