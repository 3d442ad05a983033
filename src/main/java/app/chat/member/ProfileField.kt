/*
 * Describes an editable profile field whose default methods check its label and its value.
 * validate classifies the label options through resolveAutoSelect and passes the label result to
 * valueChangeListener. It then checks the value, first that it is present and not blank and then
 * through validateRegex, and passes that result to the same listener, so each call notifies twice,
 * label first. The two results fold into Warning if either failed and ALL_VALID otherwise.
 * CreateNoteResult is FieldStatus under an import alias, and messages come from string resources
 * read through SpannableUtils.appContext().
 */
package app.chat.member

import app.api.errors.SpannableUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import app.chat.member.FieldStatus
import app.chat.member.FieldStatus as CreateNoteResult
import app.visitor.Visitable

interface ProfileField : Visitable {
    val id: String
    val label: String?
    val isSynced: Boolean
    val labelOptions: List<String>
    val fieldId: String?
    fun isOptional(): Boolean
    val isEditable: Boolean
    val isRemovable: Boolean
    val validationRegex: String?

    val currentValue: String?
    val valueChangeListener: ((ValidationResult) -> Unit)?
    val selectedLabel: String?
    fun getVisibility(): ProfileFieldVisibility?

    fun clearValue()
    fun setValueChangeListener(listener: (() -> Unit)?)
    fun validate(): ValidationResult {
        val context = SpannableUtils.appContext()
        val autoSelectResult = resolveAutoSelect()
        // Only when there are two or more options must the chosen label be one of them; with
        // exactly one option, the label always passes here.
        val labelValidation = if (autoSelectResult == CreateNoteResult.MultipleLabels &&
            !labelOptions.contains(selectedLabel)
        ) {
            LabelValidationError(context.getString(R.string.privacy_directory_custom_field_select_error))
        } else {
            val autoSelectedLabel = selectedLabel
            // Length is checked only when there are no options. A 41-character label compares
            // above 40 and gives Warning, a 40-character label passes, and a null label maps to -1
            // and passes.
            val isLabelTooLong = resolveAutoSelect() == CreateNoteResult.NoLabels &&
                    (autoSelectedLabel?.length?.compareTo(40) ?: -1) > 0
            if (isLabelTooLong) {
                ValidationResult.Warning
            } else {
                InputState.LABEL_VALID
            }
        }
        val labelChangeListener = valueChangeListener
        labelChangeListener?.invoke(labelValidation)

        // A null or whitespace-only value fails as required before the regex is tried.
        val fieldValidation = currentValue?.takeUnless { it.isBlank() }
            ?.let { validateRegex() }
            ?: FieldValidationError(context.getString(R.string.privacy_directory_custom_field_required))
        val valueChangeListener = valueChangeListener
        valueChangeListener?.invoke(fieldValidation)

        // A label Warning counts as a failure here, so an over-long label alone makes the overall
        // result Warning.
        val hasError = labelValidation is LabelValidationError ||
                labelValidation is ValidationResult.Warning ||
                fieldValidation is FieldValidationError
        return if (hasError) ValidationResult.Warning else InputState.ALL_VALID
    }

    /**
     * Passes when there is no pattern or no value. Otherwise the whole value must match, so [0-9]+
     * accepts 123 but rejects 123a.
     */
    fun validateRegex(): ValidationResult {
        val context = SpannableUtils.appContext()
        return validationRegex?.let { regexPattern ->
            currentValue?.takeUnless {
                Regex(regexPattern).matches(it)
            }?.let { FieldValidationError(context.getString(R.string.error_profile_fields_validation_format)) }
        } ?: InputState.FIELD_VALID
    }

    /**
     * Decided by option count only: 0 gives NoLabels, 1 gives AutoSelectLabel with that option,
     * and 2 or more gives MultipleLabels.
     */
    fun resolveAutoSelect(): FieldStatus {
        return when (labelOptions.size) {
            0 -> CreateNoteResult.NoLabels
            1 -> AutoSelectLabel(labelOptions[0])
            else -> CreateNoteResult.MultipleLabels
        }
    }
}
