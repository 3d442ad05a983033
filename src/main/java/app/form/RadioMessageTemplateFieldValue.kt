/*
 * Holds a radio field's id, title and selected option pair. evaluate returns the field-value cell
 * layout whatever the visitor is.
 */
package app.form

import app.viewtype.ConversationTypeVisitor
import com.melvedor.drarolio.R

data class RadioMessageTemplateFieldValue(
    override val id: String,
    val title: String,
    val selectedOption: Pair<Int, String>
) : ValidationTarget {
    override fun evaluate(v: ConversationTypeVisitor): Int = R.layout.cell_message_template_field_value
}
