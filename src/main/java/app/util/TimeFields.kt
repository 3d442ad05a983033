package app.util

import dateformat.FormatBuilder
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder

/** Time-of-day fields of date/time formats. */
object TimeFields {
    /** The hour of the day, 00-23. */
    @JvmStatic
    fun hour(builder: FormatBuilder) {
        builder.append { (it as KxFormatBuilder.WithTime).hour() }
    }

    /** The minute of the hour, 00-59. */
    @JvmStatic
    fun minute(builder: FormatBuilder) {
        builder.append { (it as KxFormatBuilder.WithTime).minute() }
    }
}
