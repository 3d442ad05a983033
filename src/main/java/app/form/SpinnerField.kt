/*
 * Models a single-choice form field whose selection is an index into options, starting at
 * defaultOption. The selection is stored in an observable property that rejects assignments equal
 * to the current value. As a result, the debug log and onChange run only when the index actually
 * changes. reset returns to defaultOption through the same path. Equality covers the configuration
 * but not the current selection.
 */
package app.form

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import logging.AppLog
import app.model.DiffableItem
import app.visitor.TypeVisitor

class SpinnerField(
    val id: String,
    val title: String,
    val required: Boolean,
    val options: List<Any>,
    val defaultOption: Int,
    val hint: String,
) : ValidationRule {
    /**
     * The initial value comes from defaultOption and does not trigger afterChange.
     */
    var currentOption by object : ObservableProperty<Int>(defaultOption) {
        // Returning false rejects the assignment. For example, setting 2 while the current index
        // is already 2 changes nothing and notifies no one.
        override fun beforeChange(property: KProperty<*>, oldValue: Int, newValue: Int) = oldValue != newValue

        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            AppLog.d("Selected: at index $newValue")
            // The listener receives the new index as an Int, not the option value.
            onChange?.invoke(newValue)
        }
    }
    var onChange: ((Any?) -> Any)? = null

    /**
     * If the selection already equals defaultOption, the veto suppresses this assignment and
     * onChange is not called.
     */
    override fun reset() {
        currentOption = defaultOption
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) || (other is SpinnerField && other.id == id)
    }

    /**
     * currentOption is not compared, so two fields that differ only in selection are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpinnerField) {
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
        if (this.options != other.options) {
            return false
        }
        if (this.defaultOption != other.defaultOption) {
            return false
        }
        if (this.hint == other.hint) {
            return true
        }
        return false
    }

    override fun hashCode(): Int {
        // The hash starts from 31 × id's hash plus title's hash, then folds in the remaining
        // fields in the same order equals checks them.
        val result = 31 * id.hashCode() + title.hashCode()
        val result2 = 31 * result + required.hashCode()
        val result3 = 31 * result2 + options.hashCode()
        val result4 = 31 * result3 + defaultOption
        return 31 * result4 + hint.hashCode()
    }

    override fun toString(): String {
        return "Spinner(id=$id, title=$title, required=$required, options=$options, defaultOption=$defaultOption, hint=$hint)"
    }

    /**
     * The visitor argument is ignored; the same layout id is always returned.
     */
    override fun countMatches(v: TypeVisitor): Int {
        // Resource id of the item's layout
        return 2131558879
    }
}
