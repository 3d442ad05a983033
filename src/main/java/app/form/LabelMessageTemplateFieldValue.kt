/*
 * Describes a plain label value with an id and a title. It gives value equality on both properties
 * and a matching hashCode.
 */
package app.form

import o7.ConversationTypeVisitor

class LabelMessageTemplateFieldValue(override val id: String, val title: String) : ValidationTarget {
    // layout resource id for this value
    override fun evaluate(v: ConversationTypeVisitor): Int = 2131558798

    override fun toString(): String = "LabelMessageTemplateFieldValue(id=$id, title=$title)"

    /**
     * Two labels are equal only when both id and title match, which agrees with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelMessageTemplateFieldValue) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }
}
