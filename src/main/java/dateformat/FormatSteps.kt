package dateformat

import kotlinx.datetime.format.DateTimeFormatBuilder as KxFormatBuilder

/** The built directives of a format, replayed in order on a kotlinx-datetime builder. */
class FormatSteps(private val steps: List<(KxFormatBuilder) -> Unit>) {
    fun applyTo(builder: KxFormatBuilder) {
        steps.forEach { it(builder) }
    }
}
