/*
 * Holds one dropdown profile field: the constructor keeps the initial label, selected option and
 * visibility, and three bound copies start from those values and take the user's edits. clearValue
 * copies the initial values back into the bound copies, isOptional compares the two sets, and
 * currentValue, selectedLabel and getVisibility read the bound copies. accept passes the field to
 * the visitor's dropdown method, and isTheSame matches fields by id.
 */
package app.chat.member

import app.chat.mapping.ChatUtils
import androidx.databinding.BaseObservable
import app.model.DiffableItem
import app.visitor.InviteVisitor
import com.melvedor.drarolio.users.models.ProfileFieldVisibility

data class ProfileDropdownField(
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
    private val isVisibilityEditable: Boolean,
    private var onRemoveClicked: (() -> Unit)?,
    private val shouldShowSyncedIcon: Boolean,
    internal val options: List<String>,
    internal val selectedOption: String?,
) : BaseObservable(), ProfileField {
    // The numbers are the binding ids of the bound properties.
    var selectedOptionValue by ChatUtils.createItemBinding(this, selectedOption, 50) { _, _ -> triggerNotification() }
    var labelValue by ChatUtils.createItemBinding(this, label, 50)
    var visibilityValue by ChatUtils.createItemBinding(this, visibility, 126)
    
    /**
     * Puts each bound copy back to its constructor value, which undoes every edit to the label,
     * the selection and the visibility at once.
     */
    override fun clearValue() {
        labelValue = label
        selectedOptionValue = selectedOption
        visibilityValue = visibility
    }
    
    override fun accept(visitor: InviteVisitor): Int {
        return visitor.visitProfileDropdownField(this)
    }
    
    // True when any edited value differs from its initial one.
    override fun isOptional(): Boolean {
        // Example: with the selection changed from "A" to "B" and nothing else touched, this
        // returns true. Null on both sides counts as equal, so a field that had no selection and
        // still has none is unchanged.
        return labelValue != label || selectedOptionValue != selectedOption || visibilityValue != visibility
    }
    
    /**
     * Reads the edited selection, not the initial one, so it is null while no option is chosen.
     */
    override val currentValue: String? get() {
        return selectedOptionValue
    }
    
    override val valueChangeListener: ((Any?) -> Unit)? get() {
        return parentState
    }
    
    /**
     * Stores the listener in onRemoveClicked and replaces any earlier one; passing null clears it.
     */
    override fun setValueChangeListener(listener: (() -> Unit)?) {
        onRemoveClicked = listener
    }
    
    override val selectedLabel: String? get() {
        return labelValue
    }
    
    override fun getVisibility(): ProfileFieldVisibility? {
        return visibilityValue
    }
    
    /**
     * Stays null until other code sets it, and valueChangeListener returns whatever is here.
     */
    var parentState: ((Any?) -> Unit)? = null
    
    override fun isTheSame(other: DiffableItem): Boolean {
        // Only the id is compared, so a copy with a different selection or label still counts as
        // the same item, while the data class equals compares every constructor value.
        return this === other || (other is ProfileDropdownField && other.id == id)
    }
    
    /**
     * Tells the binding that the field's values may all have changed, as ProfileTextField does on
     * each text edit.
     */
    internal fun notifyValueChanged() = notifyChange()

    /**
     * This is the callback handed to the selectedOptionValue binding.
     */
    private fun triggerNotification() = notifyValueChanged()

    companion object
}
