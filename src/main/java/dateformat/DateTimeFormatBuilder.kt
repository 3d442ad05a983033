package dateformat

import app.login.auth.AuthBridgeCollector
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder

/** Builder of a [DateTimeFormat], made of a date format and a time format. */
class DateTimeFormatBuilder(collector: AuthBridgeCollector) : FormatBuilder(collector) {
    /** The date part, written as [format] writes it. */
    fun date(format: DateFormat) {
        append { (it as KxFormatBuilder.WithDate).date(format.format) }
    }

    /** The time part, written as [format] writes it. */
    fun time(format: TimeFormat) {
        append { (it as KxFormatBuilder.WithTime).time(format.format) }
    }
}
