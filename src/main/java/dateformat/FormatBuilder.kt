package dateformat

import app.login.auth.AuthBridgeCollector
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder

/**
 * Base of the date, time and date-time format builders: every directive is appended, in order, to
 * [collector] as a step replayed on a kotlinx-datetime builder when the format is made.
 */
abstract class FormatBuilder(val collector: AuthBridgeCollector) {
    /** Appends one step. */
    fun append(step: (KxFormatBuilder) -> Unit) {
        collector.fields.add(step)
    }

    /** Appends [text] literally. */
    fun chars(text: String) {
        append { it.chars(text) }
    }
}
