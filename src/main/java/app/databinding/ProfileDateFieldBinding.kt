/*
 * Binds a ProfileDatePickerField to an editable field layout and a date picker, and feeds edits
 * back through three inverse listeners. setProfileField and the field's change notifications only
 * OR bits into mDirtyFlags. executeBindings takes the flags and clears them under the lock, reads
 * only the properties whose bits are set and pushes them to the views. Bit 1 means a new field; 2,
 * 4 and 8 stand for the field's notifications 126, 50 and 20; and 16 means a full rebind, the only
 * pass that attaches the listeners.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.chat.member.FieldStatus
import app.chat.member.ProfileDatePickerField
import app.hilt.fragment.FieldTextWatcher
import bindingadapters.ActivityBinderAdapter
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout
import com.melvedor.drarolio.ui.widget.HCDatePicker
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import java.time.LocalDate

class ProfileDateFieldBinding(
    d: DataBindingComponent?,
    view: View,
    val fieldLayout: EditableProfileFieldLayout,
    val datePicker: HCDatePicker,
) : ViewDataBinding(d, view, 1) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null))

    // Index 0 is the editable field layout and 1 the date picker; the three change listeners are the
    // date field's inverse listener, kinds 0 (visibility), 1 (label) and 2 (date).
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[0] as EditableProfileFieldLayout, mapped[1] as HCDatePicker) {
        // These assignments run after the primary constructor's property initializers, so the
        // listeners keep these values. They must exist before the first rebind, because the flag
        // 16 pass dereferences dateListener with !!.
        visibilityListener = ProfileFieldInverseListener(this, 0)
        labelListener = ProfileFieldInverseListener(this, 1)
        dateListener = ProfileFieldInverseListener(this, 2)
        mDirtyFlags = -1L
        fieldLayout.setTag(null)
        datePicker.setTag(null)
        setRootTag(view)
        // Flag 16 alone passes every mask in executeBindings, so the first pass fills all the
        // views and attaches the listeners.
        invalidateAll()
    }

    @JvmField
    var profileField: ProfileDatePickerField? = null
    @JvmField
    var labelListener: ProfileFieldCallback? = null
    @JvmField
    var visibilityListener: ProfileFieldCallback? = null
    @JvmField
    var dateListener: ProfileFieldCallback? = null
    @JvmField
    var mDirtyFlags = 0L

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeProfileField(`object` as ProfileDatePickerField?, fieldId)
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (47 == variableId) {
            setProfileField(value as ProfileDatePickerField?)
        } else {
            return false
        }
        return true
    }

    fun setProfileField(profileField: ProfileDatePickerField?) {
        // Moves the change registration to the new field so its notifications reach
        // onChangeProfileField; bit 1 then refreshes every view property from it.
        updateRegistration(0, profileField)
        this.profileField = profileField
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val field = profileField
        val onRemoveClicked: Function0<Unit>?
        val dateLabel: String?
        val visibilityEditable: Boolean
        val title: String?
        val labelOptions: List<*>?
        val dateValue: LocalDate?
        val removable: Boolean
        val visibility: ProfileFieldVisibility?
        val synced: Boolean
        val editable: Boolean
        val label: String?
        val status: FieldStatus?
        if ((dirtyFlags and 31L) != 0L) {
            // Each group of properties has its own mask: 19 is bits 1, 2 and 16; 17 is bits 1 and
            // 16; 21 is bits 1, 4 and 16; and 25 is bits 1, 8 and 16. A null field yields nulls
            // and false, which are then pushed to the views.
            visibility = if ((dirtyFlags and 19L) != 0L && field != null) {
                field.getVisibility()
            } else {
                null
            }
            if ((dirtyFlags and 17L) != 0L && field != null) {
                synced = field.shouldShowSyncedIcon
                onRemoveClicked = field.onRemoveClicked
                dateLabel = field.placeholder
                removable = field.removable
                editable = field.editable
                visibilityEditable = field.visibilityEditable
            } else {
                onRemoveClicked = null
                dateLabel = null
                visibilityEditable = false
                editable = false
                synced = false
                removable = false
            }
            if ((dirtyFlags and 21L) != 0L && field != null) {
                status = field.status
                title = field.title
                label = field.label
                labelOptions = field.labelOptions
            } else {
                status = null
                label = null
                labelOptions = null
                title = null
            }
            dateValue = if ((dirtyFlags and 25L) != 0L && field != null) {
                field.dateValue
            } else {
                null
            }
        } else {
            visibility = null
            status = null
            labelOptions = null
            onRemoveClicked = null
            dateLabel = null
            dateValue = null
            removable = false
            synced = false
            visibilityEditable = false
            editable = false
            title = null
            label = null
        }
        // editable is pushed to both the layout and the picker in the same step, so the two match
        // after each rebind.
        if ((dirtyFlags and 17L) != 0L) {
            fieldLayout.setOnRemoveClicked(onRemoveClicked)
            fieldLayout.setIsEditable(editable)
            fieldLayout.setIsVisibilityEditable(visibilityEditable)
            fieldLayout.setIsRemovable(removable)
            fieldLayout.setIsSynced(synced)
            datePicker.setIsEditable(editable)
            datePicker.setDateLabel(dateLabel)
        }
        if ((dirtyFlags and 19L) != 0L) {
            fieldLayout.setVisibilityValue(visibility)
        }
        // Listeners are attached only on a full rebind; rebinds that carry only bits 1, 2, 4 or 8
        // leave them in place.
        if ((dirtyFlags and 16L) != 0L) {
            ActivityBinderAdapter.bindFieldLabel(fieldLayout, labelListener)
            ActivityBinderAdapter.bindFieldVisibility(fieldLayout, visibilityListener)
            datePicker.binding.dateInput.addTextChangedListener(FieldTextWatcher(dateListener!!, 10))
        }
        if ((dirtyFlags and 21L) != 0L) {
            ActivityBinderAdapter.setFieldLabel(fieldLayout, title, status, labelOptions, label)
        }
        if ((dirtyFlags and 25L) != 0L) {
            datePicker.setDateValue(dateValue)
        }
    }

    override fun invalidateAll() {
        // Flag 16 requests a full rebind, including the change listeners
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

    /**
     * Example: a notification with id 50 sets bit 4, which passes only the 21 test, so the next
     * rebind reruns only setFieldLabel. Id 0 sets bit 1, the same as a new field. Any other id
     * returns false, and nothing is rebound.
     */
    private fun onChangeProfileField(profileField: ProfileDatePickerField?, fieldId: Int): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        }
        50 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            true
        }
        20 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            true
        }
        126 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            true
        }
        else -> false
    }
}
