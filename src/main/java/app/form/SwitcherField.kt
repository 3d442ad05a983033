/*
 * Models an on/off form field that wraps a mutable SwitcherItem. reset writes the item's
 * initialState back into its checked flag. The class keeps no validation state of its own.
 * isTheSame matches fields by id, while equals also compares title, required and the wrapped item.
 */
package app.form

import app.model.DiffableItem
import app.visitor.TypeVisitor
import com.melvedor.drarolio.common.widget.models.SwitcherItem

class SwitcherField(
    val id: String,
    val title: String,
    val required: Boolean,
    val switcherItem: SwitcherItem
) : ValidationRule {
    /**
     * The item is changed in place, so any other holder of the same SwitcherItem sees the reset
     * state.
     */
    override fun reset() {
        switcherItem.checked = switcherItem.initialState
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) || (other is SwitcherField && other.id == id)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SwitcherField) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        if (this.required != other.required) {
            return false
        }
        // This result depends on SwitcherItem's own equals.
        if (this.switcherItem != other.switcherItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + switcherItem.hashCode()
        return result
    }

    override fun toString(): String {
        return "Switcher(id=$id, title=$title, required=$required, switcherItem=$switcherItem)"
    }

    /**
     * The visitor argument is ignored; the same layout id is always returned.
     */
    override fun countMatches(v: TypeVisitor): Int {
        // Resource id of the item's layout
        return 2131558883
    }
}
