/*
 * Formats a TimeOfDay as text by replaying stored format directives on a kotlinx-datetime
 * LocalTime format.
 */
package dateformat

import datetime.TimeOfDay
import kotlinx.datetime.LocalTime
import kotlinx.datetime.format.DateTimeFormat as KxDateTimeFormat
import kotlinx.datetime.toKotlinLocalTime

/** A format of wall-clock times. */
class TimeFormat(steps: FormatSteps) {
    /**
     * Built once, when the object is constructed.
     */
    val format: KxDateTimeFormat<LocalTime> = LocalTime.Format { steps.applyTo(this) }

    /**
     * Converts to kotlinx LocalTime first.
     */
    fun format(time: TimeOfDay): String = format.format(time.value.toKotlinLocalTime())
}
