/*
 * Holds the submitted text of a text field, keyed by the field's id and title. equals and hashCode
 * cover all three strings. evaluate returns the same layout id as the switcher and spinner values,
 * whatever visitor is passed.
 */
package app.form

import app.visitor.ConversationTypeVisitor

class TextMessageTemplateValue(
    override val id: String,
    val title: String,
    val text: String
) : ValidationTarget {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextMessageTemplateValue) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        // Text is compared exactly as stored, so values that differ only in case or surrounding
        // spaces are unequal.
        if (text != other.text) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextMessageTemplateFieldValue(id=$id, title=$title, text=$text)"
    }

    // Resource id of the item's layout
    override fun evaluate(v: ConversationTypeVisitor): Int = 2131558803
}
