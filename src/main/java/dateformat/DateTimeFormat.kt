/*
 * Builds a kotlinx LocalDateTime format from recorded steps once, at construction.
 */
package dateformat

import datetime.DateTime
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeFormat as KxDateTimeFormat
import kotlinx.datetime.toKotlinLocalDateTime

/** A format of wall-clock date-times. */
class DateTimeFormat(steps: FormatSteps) {
    val format: KxDateTimeFormat<LocalDateTime> = LocalDateTime.Format { steps.applyTo(this) }

    /**
     * The wrapped value is converted to kotlinx LocalDateTime before formatting.
     */
    fun format(dateTime: DateTime): String = format.format(dateTime.value.toKotlinLocalDateTime())
}
