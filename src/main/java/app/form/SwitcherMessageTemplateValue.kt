/*
 * Holds the submitted on/off state of a switcher field, keyed by the field's id and title. equals
 * and hashCode cover id, title and state. evaluate returns the same layout id as the text and
 * spinner values, whatever visitor is passed.
 */
package app.form

import app.visitor.ConversationTypeVisitor

class SwitcherMessageTemplateValue(
    override val id: String,
    val title: String,
    val state: Boolean
) : ValidationTarget {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SwitcherMessageTemplateValue) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // Two values that differ only in state compare unequal and will usually hash differently.
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwitcherMessageTemplateFieldValue(id=$id, title=$title, state=$state)"
    }
    
    // Resource id of the item's layout
    override fun evaluate(v: ConversationTypeVisitor): Int = 2131558803
}
