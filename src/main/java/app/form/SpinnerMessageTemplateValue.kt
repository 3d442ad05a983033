/*
 * Holds the submitted value of a spinner field: the field's id and title plus the chosen option as
 * a Pair. equals and hashCode cover all three properties. evaluate returns the same layout id as
 * the text and switcher values, whatever visitor is passed.
 */
package app.form

import app.visitor.ConversationTypeVisitor

class SpinnerMessageTemplateValue(
    override val id: String,
    val title: String,
    val selectedOption: Pair<*,*>
) : ValidationTarget {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpinnerMessageTemplateValue) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        // Pair equality compares both components with their own equals.
        if (selectedOption != other.selectedOption) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + selectedOption.hashCode()
        return result
    }

    override fun toString(): String {
        return "SpinnerMessageTemplateFieldValue(id=$id, title=$title, selectedOption=$selectedOption)"
    }
    
    // Resource id of the item's layout
    override fun evaluate(v: ConversationTypeVisitor): Int = 2131558803
}
