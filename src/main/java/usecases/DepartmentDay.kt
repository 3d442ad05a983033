package usecases

import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import kotlin.time.Duration.Companion.seconds

/** Today in the device's time zone, from 00:00:00 to 23:59:59, as the schedule requests take it. */
internal fun todayWindow(): Pair<Instant, Instant> {
    val zone = TimeZone.currentSystemDefault()
    val today = Clock.System.todayIn(zone)
    return today.atStartOfDayIn(zone) to today.plus(DatePeriod(days = 1)).atStartOfDayIn(zone) - 1.seconds
}
