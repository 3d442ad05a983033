package app.util

import dateformat.FormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder
import kotlinx.datetime.format.Padding

/** Calendar-date fields of date/time formats. */
object DateFields {
    /** The day of the month, without padding. */
    @JvmStatic
    fun dayOfMonth(builder: FormatBuilder) {
        builder.append { (it as KxFormatBuilder.WithDate).dayOfMonth(Padding.NONE) }
    }

    /** The year, as written by the ISO format. */
    @JvmStatic
    fun year(builder: FormatBuilder) {
        builder.append { (it as KxFormatBuilder.WithDate).year() }
    }
}
