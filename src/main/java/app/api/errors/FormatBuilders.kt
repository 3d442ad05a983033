package app.api.errors

import dateformat.FormatBuilder
import dateformat.FormatSteps
import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder

/** Finishes date/time format builders. */
object FormatBuilders {
    /** The directives appended to [builder] so far, in order. */
    @JvmStatic
    fun build(builder: FormatBuilder): FormatSteps {
        @Suppress("UNCHECKED_CAST")
        return FormatSteps(builder.collector.fields.map { it as (KxFormatBuilder) -> Unit })
    }
}
