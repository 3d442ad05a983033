/*
 * Models a radio button group that links each option back to itself and unchecks every other
 * option when one is checked. It reports validity from a value fixed when the group is built.
 */
package app.form

import app.model.DiffableItem
import app.viewtype.TypeVisitor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.RadioItem

data class RadioGroup(
    val options: List<RadioItem>,
    val required: Boolean,
    val id: String,
    val title: String
) : ValidationRule, ValidatableRule {

    /**
     * This is evaluated once at construction. Later checks or resets do not change it, and
     * validate does nothing.
     */
    val valid = if (required) {
        options.any { it.checked }
    } else {
        true
    }

    init {
        options.forEach { it.group = this }
    }

    /**
     * Checking one option unchecks the others of this group.
     */
    fun onChecked(item: RadioItem) {
        // The comparison is by identity, so only the passed instance keeps its state, even if
        // another option is equal to it.
        options.forEach { if (it !== item) it.checked = false }
    }

    override fun reset() {
        options.forEach { it.checked = it.initialState }
    }

    override fun countMatches(v: TypeVisitor): Int = R.layout.cell_radio_2

    override fun validate() {

    }

    override fun isValid(): Boolean {
        return valid
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) ||
                ((other is RadioGroup) && other.id == id)
    }

    // Hashed and printed in id, title, required, options order.
    override fun hashCode(): Int {
        return ((id.hashCode() * 31 + title.hashCode()) * 31 + required.hashCode()) * 31 + options.hashCode()
    }

    override fun toString(): String {
        return "RadioGroup(id=$id, title=$title, required=$required, options=$options)"
    }
}
