/*
 * Describes a form value that pairs a title with a chosen LocalDate, and reports its layout
 * resource id.
 */
package app.form

import o7.ConversationTypeVisitor
import java.time.LocalDate

data class DatePickerMessageTemplateFieldValue(
    override val id: String,
    val title: String,
    val date: LocalDate
) : ValidationTarget {
    // layout resource id for this value
    override fun evaluate(v: ConversationTypeVisitor): Int {
        return 2131558803
    }
}
