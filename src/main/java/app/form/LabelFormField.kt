/*
 * Models a text-only label in a form, with a font weight and a required flag. It takes no input
 * and has no validate step. Equality compares all four properties, while isTheSame matches on id.
 */
package app.form

import app.model.DiffableItem
import o7.TypeVisitor

class LabelFormField(
    val fontWeight: Int,
    val id: String,
    val title: String,
    val required: Boolean) :
    ValidationRule {

    /**
     * Does nothing because a label holds no user-entered state.
     */
    override fun reset() {}

    /**
     * Identity for diffing depends on id only, even when the title or font weight changes.
     */
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is LabelFormField && other.id == id


    }

    // layout resource id for this field
    override fun countMatches(v: TypeVisitor): Int = 2131558798

    override fun toString(): String = "Label(id=$id, title=$title, required=$required, fontWeight=$fontWeight)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelFormField) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (required != other.required) return false

        return fontWeight == other.fontWeight
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + fontWeight.hashCode()
        return result
    }
}
