package dateformat

import app.login.auth.AuthBridgeCollector
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder
import kotlinx.datetime.format.MonthNames

/** Builder of a [DateFormat]. */
class DateFormatBuilder(collector: AuthBridgeCollector) : FormatBuilder(collector) {
    /** The month written as one of [names]. */
    fun monthName(names: MonthNames) {
        append { (it as KxFormatBuilder.WithDate).monthName(names) }
    }
}
