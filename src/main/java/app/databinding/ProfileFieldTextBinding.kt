/*
 * Keeps one editable profile text field and its row in step both ways. Setting the field, directly
 * or through setVariable with id 47, starts observing it; onFieldChange turns each reported
 * property into a dirty bit, and executeBindings later applies only the view groups whose mask
 * shares a set bit. Edits in the row flow back through three inverse listeners, which write into
 * whichever field is bound when they fire. Every read and write of the dirty flags holds the
 * binding's lock.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.chat.member.ProfileTextField
import bindingadapters.ActivityBinderAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout

/**
 * Binds one ProfileTextField (layout list_item_edit_profile_other_info_field_text). Dirty bits: 1
 * field replaced, 2 visibility, 4 label, 8 text, 16 full rebind including the listeners.
 */
class ProfileFieldTextBinding(
    d: DataBindingComponent?,
    view: View,
    val fieldLayout: EditableProfileFieldLayout,
    val editText: TextInputEditText,
    val textLayout: TextInputLayout,
) : ViewDataBinding(d, view, 1) {

    /**
     * mapBindings finds the three views by their binding tags and returns them in an array of
     * three slots.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

    // The three change listeners are this class's own labelListener, visibilityListener and textListener.
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[0] as EditableProfileFieldLayout, mapped[2] as TextInputEditText, mapped[1] as TextInputLayout) {
        mDirtyFlags = -1L
        fieldLayout.setTag(null)
        editText.setTag(null)
        textLayout.setTag(null)
        // setRootTag ties the root view to this binding, so DataBindingUtil.getBinding on the root
        // can find it.
        setRootTag(view)
        // Bit 16 is in every mask executeBindings tests (17, 19, 21, 25 and 16), so the first pass
        // applies every group and attaches the listeners.
        invalidateAll()
    }

    @JvmField
    var mDirtyFlags = 0L

    /** The bound field; setting it moves property-change observation to the new field. */
    var viewModel: ProfileTextField? = null
        set(value) {
            // Observation sits in slot 0, the only localFieldId onFieldChange accepts, and the old
            // field stops being observed. Bit 1 is in the masks 17, 19, 21 and 25, so a new field
            // refreshes every group but leaves the listeners as they were attached.
            updateRegistration(0, value)
            field = value
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            requestRebind()
        }

    // The view edits written back into the bound field: the chosen label, the visibility and the
    // text.
    private val labelListener = InverseBindingListener {
        // With no field bound, the edit is discarded.
        viewModel?.let { it.labelValue = fieldLayout.labelValue }
    }
    private val visibilityListener = InverseBindingListener {
        viewModel?.let { it.visibilityValue = fieldLayout.visibilityValue }
    }
    private val textListener = InverseBindingListener {
        viewModel?.let { it.text = TextViewBindingAdapter.getTextString(editText) }
    }

    /**
     * A true result makes the base class request a rebind; a false one leaves the change
     * unapplied.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        // Property ids: 0 whole field, 126 visibility, 50 label, 120 text.
        val bit = when (fieldId) {
            0 -> 1L
            126 -> 2L
            50 -> 4L
            // Example: a text change, id 120, sets bit 8, and of the masks only 25 contains 8, so
            // only the edit text is refreshed.
            120 -> 8L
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
        viewModel = value as ProfileTextField?
        return true
    }

    /**
     * Taking and clearing the flags under the lock keeps any bit set while this pass runs for the
     * next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val field = viewModel
        if ((dirtyFlags and 17L) != 0L) {
            val editable = field?.isEditable ?: false
            fieldLayout.setIsEditable(editable)
            fieldLayout.setIsVisibilityEditable(field?.isVisibilityEditable ?: false)
            fieldLayout.setIsRemovable(field?.isRemovable ?: false)
            fieldLayout.setIsSynced(field?.shouldShowSyncedIcon ?: false)
            editText.isEnabled = editable
            // With no field, the input type keeps its last value while the other flags fall back
            // to false.
            if (field != null) {
                editText.inputType = field.inputType
            }
        }
        if ((dirtyFlags and 19L) != 0L) {
            fieldLayout.setVisibilityValue(field?.visibilityValue)
        }
        // Listeners are attached only on a full rebind.
        if ((dirtyFlags and 16L) != 0L) {
            ActivityBinderAdapter.bindFieldLabel(fieldLayout, labelListener)
            ActivityBinderAdapter.bindFieldVisibility(fieldLayout, visibilityListener)
            TextViewBindingAdapter.setTextWatcher(editText, null, null, null, textListener)
        }
        if ((dirtyFlags and 21L) != 0L) {
            ActivityBinderAdapter.setFieldLabel(fieldLayout, field?.label, field?.resolveAutoSelect(), field?.labelOptions, field?.labelValue)
        }
        if ((dirtyFlags and 25L) != 0L) {
            // setText skips an unchanged value, so the cursor stays put while the user types.
            TextViewBindingAdapter.setText(editText, field?.text)
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
}
