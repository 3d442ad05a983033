/*
 * Connects an AddFieldModel to an HCAddFieldButton in both directions. setItem observes the model
 * and marks it dirty. executeBindings then pushes the model's field options and selected field,
 * and the change listener, onto the button. _internalCallbackOnChange copies the button's
 * selection back into the model. The dirty bits in mDirtyFlags decide which of these pushes a pass
 * performs, so a change to one model property does not reapply the others.
 */
package app.databinding

import android.view.View

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.listeners.AttrChangeListener
import com.melvedor.drarolio.common.widget.models.AddFieldModel
import com.melvedor.drarolio.common.widget.models.fieldOptions
import com.melvedor.drarolio.ui.widget.HCAddFieldButton

class AddFieldButtonBinding(
    bindingComponent: DataBindingComponent?,
    view: View,
    val addFieldButton: HCAddFieldButton
) : ViewDataBinding(bindingComponent, view, 1), listeners.OnChangeListener.Listener {
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null)[0] as HCAddFieldButton) {
        // The callback is stored before the dirty flags and before invalidateAll(), so it is
        // already set when invalidateAll() runs.
        mAttrChange = listeners.OnChangeListener(this, 16)
        mDirtyFlags = -1L
        addFieldButton.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    var mItem: AddFieldModel? = null
    var mAttrChange: AttrChangeListener? = null
    /**
     * Bit 1 means the item was replaced or reported a general change, bit 2 means its property 88
     * changed, and bit 4 means a full invalidation. executeBindings reads and clears all of them
     * under the same lock.
     */
    var mDirtyFlags: Long = 0L

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val item = `object` as AddFieldModel?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
        } else {
            // Only property 88 of the item is tracked on its own; any other property id returns
            // false and leaves the flags untouched.
            if (fieldId != 88) {
                return false
            }
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return if (47 == variableId) {
            setItem(variable as AddFieldModel?)
            true
        } else {
            false
        }
    }

    fun setItem(item: AddFieldModel?) {
        updateRegistration(0, item)
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun executeBindings() {
        var flags = 0L
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val item = mItem
        // Worked example: a property-88 change leaves flags = 2, so l1 = 2 and the selected field
        // is pushed, while 5 and 2 is 0, so the options and the listener are skipped.
        val l1 = 7L and flags
        var selectedField: String? = null
        val fieldOptions = if (l1 != 0L && (flags and 5L) != 0L && item != null) item.fieldOptions else null
        if (l1 != 0L && item != null) {
            selectedField = item.selectedField
        }
        if ((5L and flags) != 0L && fieldOptions != null) {
            // A pass with bit 1 or 4 set applies fieldOptions when the item provides them.
            addFieldButton.setFieldOptions(fieldOptions)
        }
        if (l1 != 0L) {
            addFieldButton.setSelectedField(selectedField)
        }
        if ((flags and 4L) != 0L) {
            // Bit 4 comes only from invalidateAll, so the listener is attached on a full rebind
            // and not on every item change.
            addFieldButton.attrChangeListener = mAttrChange!!
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /** The button's selected field goes back into the item. */
    override fun _internalCallbackOnChange(sourceId: Int) {
        // With no item set, the button's value is dropped.
        mItem?.selectedField = addFieldButton.selectedField
    }
}
