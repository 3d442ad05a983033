/*
 * Models a multi-line text input whose trimmed text is checked against required and length rules,
 * with the result reported through a callback. validate stores the outcome for isValid and sends a
 * message to validationListener. reset restores the initial text and sends the empty message.
 */
package app.form

import android.content.Context
import app.api.errors.SpannableUtils
import app.model.DiffableItem
import app.viewtype.TypeVisitor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText

data class MultiLineTextField(
    val id: String,
    val title: String,
    val required: Boolean,
    val input: InputText,
    val hint: String,
    val validation: TextValidationRule,
    val maxLines: Int,
    val minLines: Int
) : ValidatableRule {

    /**
     * Only validate writes this, so isValid returns false before the first validate call, even for
     * acceptable text.
     */
    private var valid = false
    var validationListener: ((String) -> Any?)? = null

    override fun reset() {
        input.text = input.initialText
        validationListener?.invoke("")
    }

    override fun countMatches(v: TypeVisitor): Int = R.layout.view_input_text_multi_outlined

    override fun validate() {
        // The message strings need a context, and the !! throws if none is available.
        val context: Context = SpannableUtils.getContext()!!
        // Lengths are measured after trimming. With minLength 3, the text "  ab " counts as 2 and
        // fails.
        val text = input.text.trim().toString()
        val maxLength = validation.maxLength
        val minLength = validation.minLength

        // Optional text is length-checked only when it is not blank. Blank optional text falls
        // through to the last branch and passes.
        val (isValid, msg) = if (!required && !text.isBlank()) {
            when {
                text.length < minLength -> false to context.getString(
                    R.string.form_validation_common_min_length_hint,
                    minLength
                )
                text.length > maxLength -> false to context.getString(
                    R.string.form_validation_common_max_length_hint,
                    maxLength
                )
                else -> true to context.getString(R.string.form_validated)
            }
        } else if (required) {
            when {
                // A required field that is blank fails before any length check runs.
                text.isBlank() -> false to context.getString(R.string.form_validation_required_field)
                text.length < minLength -> false to context.getString(
                    R.string.form_validation_common_min_length_hint,
                    minLength
                )
                text.length > maxLength -> false to context.getString(
                    R.string.form_validation_common_max_length_hint,
                    maxLength
                )
                else -> true to context.getString(R.string.form_validated)
            }
        } else {
            true to context.getString(R.string.form_validated)
        }

        valid = isValid
        // A failure sends its message; a pass sends the empty message, which clears an earlier error.
        if (!valid) {
            validationListener?.invoke(msg)
        } else {
            validationListener?.invoke("")
        }
    }

    override fun isValid(): Boolean {
        return valid
    }

    override fun isTheSame(other: DiffableItem): Boolean {
        return (this === other) ||
                ((other is MultiLineTextField) && other.id == id)
    }
}
