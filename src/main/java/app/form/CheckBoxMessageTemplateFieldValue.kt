/*
 * Describes a form value that pairs a title with a list of checkbox options, and reports its
 * layout resource id through evaluate.
 */
package app.form

import com.melvedor.drarolio.common.widget.models.CheckboxItem
import o7.ConversationTypeVisitor

data class CheckBoxMessageTemplateFieldValue(override val id: String, val title: String, val options: ArrayList<CheckboxItem>): ValidationTarget{
    // layout resource id for this value
    override fun evaluate(v: ConversationTypeVisitor): Int = 2131558803
}
