package datetime

/** A time zone, as kotlinx-datetime's [kotlinx.datetime.TimeZone]. */
typealias Clock2 = kotlinx.datetime.TimeZone
