/*
 * Models a free-text form field backed by a mutable InputText and a TextValidationRule. validate
 * trims the text, checks it against the rule's length bounds, and stores the outcome for isValid.
 * It then sends onChange the error string on failure or "" on success. reset restores the initial
 * text and clears the message, but leaves the stored validity unchanged. isTheSame matches fields
 * by id, while equals compares every constructor property.
 */
package app.form

import app.model.DiffableItem
import app.visitor.TypeVisitor
import app.api.errors.SpannableUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText

class TextField(
    val id: String,
    val title: String,
    val required: Boolean,
    val input: InputText,
    val hint: String,
    val validation: TextValidationRule
) : ValidatableRule {
    /**
     * Stays false until validate runs, and reset does not change it.
     */
    private var valid: Boolean = false
    var onChange: ((String) -> Any?)? = null

    override fun isValid(): Boolean {
        return valid
    }

    /**
     * The text is restored first and then the message is cleared. The field is not revalidated.
     */
    override fun reset() {
        input.text = input.initialText
        onChange?.invoke("")
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) || (other is TextField && other.id == id)
    }

    /**
     * Neither the validity flag nor onChange is part of equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextField) {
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
        if (this.input != other.input) {
            return false
        }
        if (this.hint != other.hint) {
            return false
        }
        if (this.validation != other.validation) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + required.hashCode()
        result = 31 * result + input.hashCode()
        result = 31 * result + hint.hashCode()
        result = 31 * result + validation.hashCode()
        return result
    }

    override fun countMatches(v: TypeVisitor): Int {
        // Resource id of the item's layout
        return 2131558840
    }

    override fun toString(): String {
        return "TextField(id=$id, title=$title, required=$required, input=$input, hint=$hint, validation=$validation)"
    }

    override fun validate() {
        with(SpannableUtils.appContext()) {
            // Trimming happens before the length checks, so "  ab " counts as 2 characters.
            val formattedInput = input.text.trim()
            val maxLen = validation.maxLength
            val minLen = validation.minLength

            val (isValid, msg) = when {
                // For an optional field, length rules apply only once something non-blank was
                // typed. With minLength 3, "ab" fails with the min-length message carrying 3.
                !required && !formattedInput.isBlank() -> {
                    when {
                        // The minimum is checked first, so if minLength exceeds maxLength a
                        // too-short value reports the minimum.
                        formattedInput.length < minLen -> false to getString(R.string.min_length_t, minLen)
                        formattedInput.length > maxLen -> false to getString(R.string.max_length_t, maxLen)
                        else -> true to getString(R.string.validation_passed)
                    }
                }
                // An optional field left blank passes whatever the bounds are.
                !required -> true to getString(R.string.validation_passed)
                // For a required field, whitespace-only input gets the empty-field warning, not a
                // length message, because this branch comes first.
                formattedInput.isBlank() -> false to getString(R.string.empty_field_warn)
                formattedInput.length < minLen -> false to getString(R.string.min_length_t, minLen)
                formattedInput.length > maxLen -> false to getString(R.string.max_length_t, maxLen)
                else -> true to getString(R.string.validation_passed)
            }
            // The label points to the field's own property and not to the receiver of the with
            // block.
            this@TextField.valid = isValid
            // onChange gets the error message on failure; a passing check sends an empty message.
            if (!isValid) {
                onChange?.invoke(msg)
            } else {
                onChange?.invoke("")
            }
        }
    }
}
