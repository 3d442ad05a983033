package U7

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toKotlinTimeZone
import kotlinx.datetime.toLocalDateTime
import od.F_2

/** kotlinx-datetime's instant-to-wall-clock conversion (toLocalDateTime) under its minified name. */
object I_2 {

    /** [instant] as the local date and time on the clocks of [timeZone]. */
    @JvmStatic
    fun z(instant: Instant, timeZone: TimeZone): LocalDateTime = instant.toLocalDateTime(timeZone)

    /** [instant] as the local date and time in the zone [timeZone] holds. */
    @JvmStatic
    fun z(instant: Instant, timeZone: F_2): LocalDateTime = instant.toLocalDateTime(timeZone.a.toKotlinTimeZone())
}
