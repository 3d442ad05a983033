/*
 * Binds a ProfilePhoneField to an editable field layout and a phone number input, and feeds the
 * layout's label and visibility, the input's validity and the typed number back through four
 * PhoneFieldChangeListeners. setProfileField and the field's change notifications only OR bits
 * into mDirtyFlags. executeBindings takes the flags and clears them under the lock, then pushes
 * only the affected groups of properties. Bit 1 means a new field; 2, 4, 8 and 16 stand for the
 * notifications 126, 50, 125 and 76; and 32 means a full rebind, the only pass that wires up the
 * listeners.
 */
package app.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.ui.widget.EditableProfileFieldLayout
import com.melvedor.drarolio.ui.widget.HCPhoneNumberInput
import com.melvedor.drarolio.users.models.ProfileFieldVisibility
import com.melvedor.drarolio.users.models.UserRegion
import app.chat.member.FieldStatus
import app.chat.member.ProfilePhoneField
import app.chat.member.ValidationResult
import app.flow2.FocusListener
import app.ui.listeners.EditorActionDispatcher
import app.ui.widget.PhoneTextWatcher
import bindingadapters.ActivityBinderAdapter

class ProfilePhoneFieldBinding(
    d: DataBindingComponent?,
    view: View,
    val fieldLayout: EditableProfileFieldLayout,
    val phoneInput: HCPhoneNumberInput,
) : ViewDataBinding(d, view, 1) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null))

    // The listeners take PhoneFieldChangeListener's kinds: 0 the visibility, 1 the label,
    // 2 the number's validity and 3 the number itself.
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[0] as EditableProfileFieldLayout, mapped[1] as HCPhoneNumberInput) {
        // These assignments run after the primary constructor's initializers, so they are kept.
        // The flag 32 pass dereferences phoneListener and textListener with !!, so both must be
        // set before the first rebind.
        visibilityListener = PhoneFieldChangeListener(this, 0)
        labelListener = PhoneFieldChangeListener(this, 1)
        phoneListener = PhoneFieldChangeListener(this, 2)
        textListener = PhoneFieldChangeListener(this, 3)
        mDirtyFlags = -1L
        fieldLayout.setTag(null)
        phoneInput.setTag(null)
        setRootTag(view)
        // Flag 32 alone passes every mask in executeBindings, so the first pass fills all the
        // views and wires up the listeners.
        invalidateAll()
    }

    @JvmField
    var phoneField: ProfilePhoneField? = null
    @JvmField
    var labelListener: PhoneFieldChangeListener? = null
    @JvmField
    var visibilityListener: PhoneFieldChangeListener? = null
    @JvmField
    var phoneListener: PhoneFieldChangeListener? = null
    @JvmField
    var textListener: PhoneFieldChangeListener? = null
    @JvmField
    var mDirtyFlags = 0L

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeProfileField(`object` as ProfilePhoneField?, fieldId)
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (47 == variableId) {
            setProfileField(value as ProfilePhoneField?)
        } else {
            return false
        }
        return true
    }

    fun setProfileField(profileField: ProfilePhoneField?) {
        // Re-points the change registration at the new field. Bit 1 then reloads every group from
        // it, or passes nulls and false to the views if it is null.
        updateRegistration(0, profileField)
        this.phoneField = profileField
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
        val field = phoneField
        val editable: Boolean
        val visibility: ProfileFieldVisibility?
        val synced: Boolean
        val onRemoveClicked: Function0<Unit>?
        val removable: Boolean
        val userRegion: UserRegion?
        val visibilityEditable: Boolean
        val title: String?
        val label: String?
        val labelOptions: List<*>?
        val status: FieldStatus?
        val phoneNumber: PhoneNumber?
        val validationResult: ValidationResult?
        if ((dirtyFlags and 63L) != 0L) {
            // 63 is the union of all bits, and every later mask lies inside it, so with no bits
            // set nothing is applied and the defaults only satisfy definite assignment. The
            // per-group masks are: 35 (bits 1, 2 and 32) for visibility; 33 (bits 1 and 32) for
            // editability, removal, sync and region; 49 (bits 1, 16 and 32) for the number; 41
            // (bits 1, 8 and 32) for validity; and 37 (bits 1, 4 and 32) for the label.
            visibility = if ((dirtyFlags and 35L) != 0L && field != null) {
                field.getVisibility()
            } else {
                null
            }
            if ((dirtyFlags and 33L) != 0L && field != null) {
                synced = field.shouldShowSyncedIcon
                onRemoveClicked = field.onRemoveClicked
                removable = field.removable
                userRegion = field.defaultRegion
                editable = field.editable
                visibilityEditable = field.visibilityEditable
            } else {
                synced = false
                editable = false
                visibilityEditable = false
                removable = false
                onRemoveClicked = null
                userRegion = null
            }
            phoneNumber = if ((dirtyFlags and 49L) != 0L && field != null) {
                field.phoneNumber
            } else {
                null
            }
            validationResult = if ((dirtyFlags and 41L) != 0L && field != null) {
                field.validity
            } else {
                null
            }
            if ((dirtyFlags and 37L) != 0L && field != null) {
                status = field.status
                title = field.title
                label = field.label
                labelOptions = field.labelOptions
            } else {
                status = null
                labelOptions = null
                label = null
                title = null
            }
        } else {
            synced = false
            visibilityEditable = false
            status = null
            labelOptions = null
            label = null
            visibility = null
            onRemoveClicked = null
            phoneNumber = null
            validationResult = null
            title = null
            userRegion = null
            removable = false
            editable = false
        }
        if ((dirtyFlags and 33L) != 0L) {
            fieldLayout.setOnRemoveClicked(onRemoveClicked)
            fieldLayout.setIsEditable(editable)
            fieldLayout.setIsVisibilityEditable(visibilityEditable)
            fieldLayout.setIsRemovable(removable)
            fieldLayout.setIsSynced(synced)
            // editable goes to both the layout and the input in the same step, so the two agree
            // after each rebind.
            phoneInput.setIsEditable(editable)
            // The country is applied only when the field has a default region.
            if (userRegion != null) {
                phoneInput.setCountryByRegion(userRegion)
            }
        }
        if ((dirtyFlags and 35L) != 0L) {
            fieldLayout.setVisibilityValue(visibility)
        }
        // Only a full rebind attaches these listeners and watchers; rebinds that carry only bits 1
        // to 16 leave them in place.
        if ((dirtyFlags and 32L) != 0L) {
            ActivityBinderAdapter.bindFieldLabel(fieldLayout, labelListener)
            ActivityBinderAdapter.bindFieldVisibility(fieldLayout, visibilityListener)
            // The input's attribute listener receives the kind 2 listener, which copies the
            // input's validation result into the field.
            val input = phoneInput
            input.attrChangeListener = phoneListener!!
            val views = input.views
            views.phoneNumberInput.setOnFocusChangeListener(FocusListener(input, 4))
            val editorActionDispatcher = EditorActionDispatcher(input, 5)
            views.phoneNumberInput.setOnEditorActionListener(editorActionDispatcher)
            // The number input and the country code input each get a watcher holding the same kind
            // 3 listener, which reads phoneInput.phoneNumber into the field.
            val listener = textListener!!
            views.phoneNumberInput.addTextChangedListener(PhoneTextWatcher(listener, 0))
            views.countryCodeInput.addTextChangedListener(PhoneTextWatcher(listener, 1))
        }
        if ((dirtyFlags and 37L) != 0L) {
            ActivityBinderAdapter.setFieldLabel(fieldLayout, title, status, labelOptions, label)
        }
        if ((dirtyFlags and 41L) != 0L) {
            // validity is applied only once it has been computed, including on a field replacement
            // or a full rebind.
            if (validationResult != null) {
                phoneInput.setInputValidationResult(validationResult)
            }
        }
        // When a new field arrives, the number is set after its region and validity in the same
        // pass.
        if ((dirtyFlags and 49L) != 0L) {
            phoneInput.setPhoneNumber(phoneNumber)
        }
    }

    override fun invalidateAll() {
        // Flag 32 requests a full rebind, including the change listeners
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Example: id 125 sets bit 8, which passes only the 41 test, so the next rebind reapplies only
     * the validity, and only when it is non-null. Id 76 sets bit 16, which reaches only
     * setPhoneNumber. Unknown ids return false.
     */
    private fun onChangeProfileField(profileField: ProfilePhoneField?, fieldId: Int): Boolean = when (fieldId) {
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
        76 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
            }
            true
        }
        125 -> {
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
