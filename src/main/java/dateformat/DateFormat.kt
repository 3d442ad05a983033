/*
 * Turns recorded steps into a kotlinx LocalDate format once, then formats dates with it.
 */
package dateformat

import kotlinx.datetime.LocalDate
import kotlinx.datetime.format.DateTimeFormat as KxDateTimeFormat

/** A format of calendar dates. */
class DateFormat(steps: FormatSteps) {
    val format: KxDateTimeFormat<LocalDate> = LocalDate.Format { steps.applyTo(this) }

    fun format(date: LocalDate): String = format.format(date)
}
