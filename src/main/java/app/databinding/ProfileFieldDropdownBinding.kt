package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chat.member.ProfileDropdownField
import bindingadapters.ActivityBinderAdapter
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout

/**
 * Binds one ProfileDropdownField (layout list_item_edit_profile_other_info_field_spinner). The
 * holder fills the dropdown's options and its selected text. Dirty bits: 1 field replaced, 2
 * visibility, 4 label and selected option, 8 full rebind including the listeners.
 */
class ProfileFieldDropdownBinding(
    d: DataBindingComponent?,
    view: View,
    val fieldLayout: EditableProfileFieldLayout,
    val labelLayout: TextInputLayout,
    val dropdownView: MaterialAutoCompleteTextView,
) : ViewDataBinding(d, view, 1) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

    // The three change listeners are this class's own labelListener, visibilityListener and optionListener.
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[0] as EditableProfileFieldLayout, mapped[1] as TextInputLayout, mapped[2] as MaterialAutoCompleteTextView) {
        mDirtyFlags = -1L
        fieldLayout.setTag(null)
        labelLayout.setTag(null)
        dropdownView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    @JvmField
    var mDirtyFlags = 0L

    /** The bound field; setting it moves property-change observation to the new field. */
    var viewModel: ProfileDropdownField? = null
        set(value) {
            updateRegistration(0, value)
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            requestRebind()
        }

    // The view edits written back into the bound field: kind 0 the label, 1 the visibility and 2
    // the chosen option.
    private val labelListener = DateFieldChangeListener(this, 0)
    private val visibilityListener = DateFieldChangeListener(this, 1)
    private val optionListener = DateFieldChangeListener(this, 2)

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Property ids: 0 whole field, 126 visibility, 50 label and selected option.
        val bit = when (fieldId) {
            0 -> 1L
            126 -> 2L
            50 -> 4L
            else -> return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or bit
        }
        return true
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (47 != variableId) {
            return false
        }
        viewModel = value as ProfileDropdownField?
        return true
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val field = viewModel
        if ((dirtyFlags and 9L) != 0L) {
            val editable = field?.isEditable ?: false
            fieldLayout.setIsEditable(editable)
            fieldLayout.setIsRemovable(field?.isRemovable ?: false)
            fieldLayout.setIsSynced(field?.isSynced ?: false)
            labelLayout.isEnabled = editable
        }
        if ((dirtyFlags and 11L) != 0L) {
            fieldLayout.setVisibilityValue(field?.getVisibility())
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags and 8L) != 0L) {
            ActivityBinderAdapter.bindFieldLabel(fieldLayout, labelListener)
            ActivityBinderAdapter.bindFieldVisibility(fieldLayout, visibilityListener)
            TextViewBindingAdapter.setTextWatcher(dropdownView, null, null, null, optionListener)
        }
        if ((dirtyFlags and 13L) != 0L) {
            ActivityBinderAdapter.setFieldLabel(fieldLayout, field?.label, field?.resolveAutoSelect(), field?.labelOptions, field?.selectedLabel)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
}
