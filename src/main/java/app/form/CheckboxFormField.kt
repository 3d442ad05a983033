/*
 * Models a checkbox form field whose options carry their own checked state. Call validate to
 * update valid, then read it through isValid. When the selection breaks the rule, validate also
 * sends a localized message to onInvalid. Equality compares every constructor property, while
 * isTheSame matches on id alone.
 */
package app.form

import app.api.errors.SpannableUtils.appContext
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.CheckboxItem
import app.model.DiffableItem
import o7.TypeVisitor

class CheckboxFormField(val id: String, val title: String, val required: Boolean, val options: List<CheckboxItem>, val validation: CheckboxValidationRule): ValidationRule, ValidatableRule {

    /**
     * Puts each option back to its initialState, changing the shared CheckboxItem objects in
     * place.
     */
    override fun reset() = options.forEach { it.checked = it.initialState }

    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || other is CheckboxFormField && other.id == id
    }

    /**
     * Stays false until validate runs, so a new field reads as invalid.
     */
    var valid = false
    /**
     * Receives the error message only when validation fails; if it is null, failures set valid and
     * nothing else.
     */
    var onInvalid: ((String) -> Unit)? = null

    override fun isValid(): Boolean = valid

    // layout resource id for this field
    override fun countMatches(v: TypeVisitor): Int = 2131558802

    override fun validate() {
        val context = appContext()
        val selected = options.mapNotNull { if (it.checked) it else null }

        // A field that is not required always passes. The minimum is checked before the maximum:
        // with minSelection 2 and one box checked, the result is the plural message with count 2.
        val (valid, message) = when {
            required && selected.size < validation.minSelection -> Pair(false, context.resources.getQuantityString(R.plurals.please_select_n_checkbox_error_label, validation.minSelection, validation.minSelection))
            required && selected.size > validation.maxSelection -> Pair(false, context.getString(R.string.max_selection_checkbox_error_label, validation.maxSelection))
            else -> Pair(true, context.getString(R.string.please_select_field_input_label))
        }
        // The destructured local shadows the property, so this is needed to store the result.
        this.valid = valid
        if (valid.not()) onInvalid?.invoke(message)
    }


    override fun toString(): String = "Checkbox(id=$id, title=$title, required=$required, options=$options, validation=$validation)"


    /**
     * Leaves out valid and onInvalid, so two fields with the same definition are equal whatever
     * their validation state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckboxFormField) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (required != other.required) return false
        if (options != other.options) return false
        if (validation != other.validation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + options.hashCode()
        result = 31 * result + validation.hashCode()
        return result
    }
}
