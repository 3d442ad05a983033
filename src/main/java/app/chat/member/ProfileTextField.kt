/*
 * Models one editable text row of a profile form. The constructor keeps the original value, label
 * and visibility, while text, labelValue and visibilityValue hold the edited copies that data
 * binding reads and writes. clearValue copies the originals back, and isOptional compares the two
 * sets to tell whether anything was edited. validateRegex checks email and link text by pattern
 * before handing off to the ProfileField default, and inputType picks the keyboard from
 * textFieldType.
 */
package app.chat.member

import android.text.InputType
import android.util.Patterns
import app.chat.member.FieldValidationError as ValidationFailure
import androidx.databinding.BaseObservable
import binding.property
import app.model.DiffableItem
import app.visitor.InviteVisitor
import patterns.EmailPatterns
import app.api.errors.SpannableUtils
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import com.melvedor.drarolio.users.models.TextFieldType

data class ProfileTextField(
    override val fieldId: String,
    val isRequired: Boolean,
    override val validationRegex: String?,
    override val id: String,
    override val label: String?,
    override val labelOptions: List<String>,
    override val isEditable: Boolean,
    override val isRemovable: Boolean,
    override val isSynced: Boolean,
    private val visibility: ProfileFieldVisibility?,
    val isVisibilityEditable: Boolean,
    private var onRemoveClicked: (() -> Unit)? = null,
    val shouldShowSyncedIcon: Boolean,
    val value: String?,
    internal val textFieldType: TextFieldType,
    private val placeHolder: String?
) : BaseObservable(), ProfileField {

    // Editable copies of value, label and visibility; the numbers are binding property ids
    var text: String? by property(value, 120, onChange = { notifyChange() })

    var labelValue: String? by property(label, 50)

    var visibilityValue: ProfileFieldVisibility? by property(visibility, 126)

    var fieldParent: ((Any?) -> Unit)? = null

    companion object

    /** The kind of text the field holds (email and link values become tappable on the profile). */
    val type: TextFieldType get() = textFieldType

    /**
     * Computed once at construction from textFieldType. EMAIL and LINK keep the text class and OR
     * in a variation flag, since InputType values are bit flags.
     */
    val inputType: Int = when (textFieldType) {
        TextFieldType.TEXT -> InputType.TYPE_CLASS_TEXT
        TextFieldType.NUMERIC -> InputType.TYPE_CLASS_NUMBER
        TextFieldType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        TextFieldType.LINK -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
    }

    /**
     * Discards edits by copying the originals back. Each assignment goes through its bound
     * property, so resetting text also runs its notifyChange callback.
     */
    override fun clearValue() {
        labelValue = label
        text = value
        visibilityValue = visibility
    }

    /**
     * Matches rows by id alone, so an edited copy with different text still counts as the same
     * item. Items that are not ProfileTextField give null and never match.
     */
    override fun isTheSame(other: DiffableItem): Boolean {
        return this === other || (other as? ProfileTextField)?.id == id
    }

    // True once the label, text or visibility differs from the original values
    override fun isOptional(): Boolean {
        return label != labelValue || value != text || visibility != visibilityValue
    }

    override val valueChangeListener get() = fieldParent

    override fun setValueChangeListener(listener: (() -> Unit)?) {
        onRemoveClicked = listener
    }

    override val currentValue get() = text

    override val selectedLabel get() = labelValue

    override fun getVisibility() = visibilityValue

    /**
     * Null text fails the EMAIL check because it is matched as an empty string. LINK fails on null
     * or blank text before the pattern runs. Other types, and values that pass, fall through to
     * the ProfileField default.
     */
    override fun validateRegex(): ValidationResult {
        val context = SpannableUtils.appContext()
        if (textFieldType == TextFieldType.EMAIL && !EmailPatterns.EMAIL_ADDRESS.matcher(text ?: "").matches()) {
            return ValidationFailure(context.getString(R.string.error_email_invalid))
        }
        if (textFieldType == TextFieldType.LINK &&
            (text.isNullOrBlank() || !Patterns.WEB_URL.matcher(text).matches())
        ) {
            return ValidationFailure(context.getString(R.string.error_url_invalid))
        }
        return super.validateRegex()
    }

    /**
     * Every text field maps to the same row layout, whatever the visitor.
     */
    override fun accept(visitor: InviteVisitor) = R.layout.row_profile_text

    /**
     * Tells the binding that the field's values may all have changed, as each text edit does.
     */
    internal fun notifyValueChanged() = notifyChange()
}
