package od

import kotlinx.datetime.TimeZone

/** The device's time zone, for turning instants into local dates and times. */
object Clock2 {
    /** The device's current default time zone. */
    fun systemDefault(): TimeZone = TimeZone.currentSystemDefault()
}
