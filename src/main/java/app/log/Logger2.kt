package app.log

/** The app logger under the name the schedule's shift source imports it by: [logging.Logger]. */
typealias Logger2 = logging.Logger
