/*
 * Holds one phone-number profile field: the constructor keeps the initial label, phone number and
 * visibility, and three bound copies start from those values and take the user's edits. clearValue
 * copies the initial values back, isOptional compares the two sets, and currentValue turns the
 * bound phone number into a string. validity is a fourth bound value that starts at
 * InputState.IDLE; validateRegex only reads it back and computes nothing. accept passes the field
 * to the visitor's phone method, and isTheSame matches fields by id.
 */
package app.chat.member

import app.chat.mapping.ChatUtils
import androidx.databinding.BaseObservable
import app.model.DiffableItem
import app.visitor.InviteVisitor
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import com.melvedor.drarolio.users.models.UserRegion

data class ProfilePhoneField(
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
    var onRemoveClicked: (() -> Unit)?,
    val shouldShowSyncedIcon: Boolean,
    val defaultRegion: UserRegion,
    internal val phoneNumber: PhoneNumber?,
) : BaseObservable(), ProfileField {
    // The numbers are the binding ids of the bound properties.
    var phoneNumberValue by ChatUtils.createItemBinding(this, phoneNumber, 76)
    var labelValue by ChatUtils.createItemBinding(this, label, 50)
    var visibilityValue by ChatUtils.createItemBinding(this, visibility, 126)
    /**
     * validateRegex returns this bound result, starting at InputState.IDLE. clearValue leaves
     * it unchanged.
     */
    var validity by ChatUtils.createItemBinding<ValidationResult>(this, InputState.IDLE, 125)
    
    /**
     * Resets the label, the phone number and the visibility only; validity keeps whatever it held.
     */
    override fun clearValue() {
        labelValue = label
        phoneNumberValue = phoneNumber
        visibilityValue = visibility
    }
    
    override fun accept(visitor: InviteVisitor): Int {
        return visitor.visitProfilePhoneField(this)
    }
    
    // True when any edited value differs from its initial one.
    override fun isOptional(): Boolean {
        // Example: if only the visibility moved from its initial value to another one, this
        // returns true; a phone number cleared to null when it started as null counts as
        // unchanged.
        return labelValue != label || phoneNumberValue != phoneNumber || visibilityValue != visibility
    }
    
    override val currentValue: String? get() {
        // Returns null when no number is set; otherwise the string comes from
        // PhoneNumber.toStringValue.
        return phoneNumberValue?.toStringValue()
    }
    
    override val valueChangeListener: ((Any?) -> Unit)? get() {
        return parentState
    }
    
    override fun setValueChangeListener(listener: (() -> Unit)?) {
        // Stores the listener in onRemoveClicked and replaces any earlier one; passing null clears
        // it.
        onRemoveClicked = listener
    }
    
    override val selectedLabel: String? get() {
        return labelValue
    }
    
    override fun getVisibility(): ProfileFieldVisibility? {
        return visibilityValue
    }
    
    override fun validateRegex(): ValidationResult {
        return validity
    }
    
    /**
     * Stays null until other code sets it, and valueChangeListener returns whatever is here.
     */
    var parentState: ((Any?) -> Unit)? = null
    
    override fun isTheSame(other: DiffableItem): Boolean {
        // Only the id is compared, so fields whose numbers differ still count as the same item,
        // while the data class equals compares every constructor value.
        return this === other || (other is ProfilePhoneField && other.id == id)
    }
    
    companion object
}
