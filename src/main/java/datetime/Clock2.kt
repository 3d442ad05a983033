package datetime

/** A time zone, as kotlinx-datetime's [kotlinx.datetime.TimeZone]. */
typealias Clock2 = kotlinx.datetime.TimeZone

/** Hands out the device's time zone: od.Clock2. */
typealias ClockProvider = od.Clock2
