/*
 * Binds one contact row of a list to its views. A settings item supplies the user, the selected
 * state and a work status that can disable the row, and selection options decide whether the row
 * is in a selection mode. Each setter and each observed field change ORs a bit into dirtyFlags
 * under the object's lock and requests a rebind. executeBindings() then takes and clears those
 * bits in one step and updates only the views whose masks match. Row clicks and toggle changes
 * come back through onClick and _internalCallbackOnCheckedChanged, which read the same variables,
 * and the included avatar header is invalidated, checked and executed along with this binding.
 */
package app.databinding

import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.databinding.ViewDataBinding.IncludedLayouts

import app.chat.mapping.ViewBindingAdapters
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickHandler
import callback.ClickListener
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import app.address.handlers.ConfirmListener
import app.address.handlers.ContactViewItem
import app.address.handlers.Select
import app.address.handlers.ViewProfile
import listeners.OnChangeListener
import app.util.CommonUtils

/**
 * The mapped bindings array is indexed by slot: 5 is the included avatar header, 1 the image view,
 * 4 the toggle, and 2 and 3 the two text views. Slot 0, the root layout, is read in init.
 */
class ContactItemBinding2 private constructor(view: View, bindings: Array<Any?>) : ContactOptionBinding(
    null,
    view,
    bindings[5] as InitialsAvatarBinding,
    bindings[1] as AppCompatImageView,
    bindings[4] as ToggleImageButton,
    bindings[2] as TextView,
    bindings[3] as TextView
), ClickHandler, OnChangeListener.Listener {
    val mContactCallback = OnChangeListener(this, 15)
    /**
     * Dirty bits: 1 settings, 2 local field 1, 4 options, 8 contact, 0x10 field 87 of settings,
     * 0x20 full rebind. Bits from 0x40 up are set only inside executeBindings() to route derived values. The -1
     * start is replaced by invalidateAll() in init.
     */
    var dirtyFlags: Long = -1L
    val rootView: ConstraintLayout
    val mClickCallback: ClickListener

    /**
     * mapBindings fills eight slots from the inflated view, using INCLUDES for the included header
     * and VIEW_IDS for views found by id.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 8, INCLUDES, VIEW_IDS))

    init {
        // The included header is registered as contained in this binding, so
        // header.invalidateAll(), hasPendingBindings and executeBindingsOn(header) below act on a
        // binding linked to this one.
        val containedBinding: ViewDataBinding? = header
        if (containedBinding != null) {
            setContainedBinding(containedBinding)
        }
        avatar.tag = null
        this.rootView = bindings[0] as ConstraintLayout
        this.rootView.tag = null
        toggleButton.tag = null
        nameView.tag = null
        phoneView.tag = null
        // setRootTag lets this binding be looked up from its root view.
        setRootTag(view)
        this.mClickCallback = ClickListener(1, 0, this)
        // invalidateAll sets the full-rebind bit 0x20, so the first executeBindings() sets every
        // view and attaches both listeners.
        invalidateAll()
    }
    
    /**
     * Local field 0 is the settings item registered in setSettings. A whole-object change (field
     * 0) marks bit 1, which recomputes user, status and enabled state and the checked state. A
     * change of field 87 marks bit 0x10, which reaches only the checked state through mask 0x31.
     * Returning true tells the caller a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    true
                } else if (fieldId == 87) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> {
                if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    true
                }
            }
            else -> false
        }
    }
    
    /**
     * Maps variable ids to the three typed setters; unknown ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when {
            86 == variableId -> {
                setOptions(value as ContactSelectionOptions?)
                true
            }
            47 == variableId -> {
                setSettings(value as ContactViewItem?)
                true
            }
            5 == variableId -> {
                setContact(value as ConfirmListener?)
                true
            }
            else -> false
        }
    }
    
    /**
     * No mask in executeBindings() reads bit 8; the contact is used only when a click reaches resolvePage.
     */
    override fun setContact(contact: ConfirmListener?) {
        this.contactInfo = contact
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }
    
    override fun setSettings(settings: ContactViewItem?) {
        // updateRegistration(0, ...) moves the observer for local field 0 from the old settings
        // item to the new one, so field changes of the current item arrive in onFieldChange.
        updateRegistration(0, settings)
        this.settingsInfo = settings
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }
    
    /**
     * Options are not observed, so only a call to this setter marks bit 4.
     */
    override fun setOptions(options: ContactSelectionOptions?) {
        this.options = options
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(86)
        requestRebind()
    }
    
    /**
     * Reads the current variables at click time. The branch test is against NONE, so a null
     * options value also takes the selection branch. Without a contact nothing is dispatched, and
     * the profile branch also needs a settings item.
     */
    override fun onClick(sourceId: Int) {
        val contactSelectionOptions = this.options
        val contactViewItem = this.settingsInfo
        val contactState = this.contactInfo
        // In a selection mode the click selects the contact, otherwise it opens the profile
        if (contactSelectionOptions != ContactSelectionOptions.NONE) {
            if (contactState != null) {
                contactState.callback(Select(contactViewItem!!))
            }
        } else if (contactState != null && contactViewItem != null) {
            contactState.callback(ViewProfile(contactViewItem.user))
        }
    }

    /** The toggle's checked change (source 15): the new state goes back into the row's selected. */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: View, checked: Boolean) {
        // Does nothing when no settings item is set.
        settingsInfo?.selected = checked
    }
    
    override fun executeBindings() {
        var dirty: Long
        // The flags are read and zeroed in one locked step, so a setter running meanwhile either
        // lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val selectionOptions = this.options
        val contactViewItem = this.settingsInfo
        // Mask 0x25 is settings, options or full rebind. noSelection routes 0x2000 or 0x1000, and
        // only 0x1000 (a selection mode) is read later, where it enables the disabled-status
        // check.
        val optionsDirty = dirty and 0x25L
        var hideToggle = false
        var paddingStart = 0.0f
        var noSelection = false
        var showStatusIcon = false
        if (optionsDirty != 0L) {
            noSelection = selectionOptions == ContactSelectionOptions.NONE
            if (optionsDirty != 0L) {
                dirty = dirty or (if (noSelection) 0x2000L else 0x1000L)
            }
            // Mask 0x24 (options or full rebind) drives the status icon visibility and the start
            // padding: options NONE hides the icon with padding 16, and any other value shows it
            // with padding 24.
            val paddingDirty = dirty and 0x24L
            if (paddingDirty != 0L) {
                showStatusIcon = selectionOptions != ContactSelectionOptions.NONE
                if (paddingDirty != 0L) {
                    dirty = dirty or (if (showStatusIcon) 2048L else 1024L)
                }
                paddingStart = if (showStatusIcon) 24.0f else 16.0f
            }
        }
        var user: User? = null
        var disabledStatus: WorkStatus? = null
        var workStatus: WorkStatus? = null
        var noWorkStatus = false
        var selected = false
        var enabled = false
        // Mask 0x31 is settings, its field 87, or full rebind. The user and enabled state are
        // recomputed only under 0x21, while selected is read for all three; with no item, selected
        // is false.
        if ((dirty and 0x31L) != 0L) {
            val userDirty = dirty and 0x21L
            if (userDirty != 0L) {
                if (contactViewItem != null) {
                    user = contactViewItem.user
                    disabledStatus = contactViewItem.disableForWorkStatus
                }
                if (user != null) {
                    workStatus = user.workStatus
                }
                // This compares by identity. When no disabling status is set (null or the default
                // NONE), the row stays enabled.
                enabled = disabledStatus == null || disabledStatus === WorkStatus.NONE || workStatus !== disabledStatus
                // A user without a work status routes 0x200, otherwise 0x100, which allows the
                // icon lookup below. Example: disableForWorkStatus W and user status W give
                // enabled false; user status V with W gives true.
                noWorkStatus = workStatus == null
                if (userDirty != 0L) {
                    dirty = dirty or (if (noWorkStatus) 0x200L else 0x100L)
                }
            }
            selected = if (contactViewItem != null) contactViewItem.selected else false
        }
        var icon = 0
        var noIcon = false
        var statusDisabled = false
        // Runs when the user has a work status (0x100) or a selection mode is active (0x1000).
        // User and status are read again because the 0x21 block may not have run in this pass, for
        // example when only options changed. An icon of 0 counts as no icon. statusDisabled is
        // true only in a selection mode when the user's status is the very instance named by
        // disableForWorkStatus.
        if ((dirty and 0x1100L) != 0L) {
            if (contactViewItem != null) {
                user = contactViewItem.user
            }
            if (user != null) {
                workStatus = user.workStatus
            }
            if ((dirty and 0x100L) != 0L) {
                icon = workStatus?.icon ?: 0
                noIcon = icon == 0
            }
            statusDisabled = (dirty and 0x1000L) != 0L &&
                workStatus === (if (contactViewItem != null) contactViewItem.disableForWorkStatus else disabledStatus)
        }
        // noIcon ends true for a missing status or a zero icon and routes 0x80 (no drawable),
        // otherwise 0x40 (load the drawable below).
        val iconDirty = dirty and 0x21L
        if (iconDirty != 0L) {
            if (noWorkStatus) {
                noIcon = true
            }
            if (iconDirty != 0L) {
                dirty = dirty or (if (noIcon) 0x80L else 0x40L)
            }
        } else {
            noIcon = false
        }
        // The toggle is hidden with options NONE, or in a selection mode when the row's status
        // disables it. Example: a selection option with user status W equal to
        // disableForWorkStatus W gives hideToggle true, padding 24, and a disabled row and texts.
        val toggleDirty = dirty and 0x25L
        if (toggleDirty != 0L) {
            hideToggle = if (noSelection) true else statusDisabled
        }
        // getDrawable is called only on the 0x40 route, where the icon is known to be nonzero.
        val statusDrawable: Drawable? = if ((dirty and 0x40L) != 0L) {
            root.context.getDrawable(workStatus?.icon ?: icon)
        } else {
            null
        }
        val bindDirty = dirty and 0x21L
        val iconDrawable = if (bindDirty != 0L && !noIcon) statusDrawable else null
        // Header user, status image and the enabled flags of the root and both texts are set
        // together whenever settings change or on full rebind. A null item clears the user and the
        // image.
        if (bindDirty != 0L) {
            header.setUser(user)
            ViewBindingAdapters.setImage(avatar, iconDrawable)
            this.rootView.isEnabled = enabled
            nameView.isEnabled = enabled
            phoneView.isEnabled = enabled
        }
        if ((dirty and 0x24L) != 0L) {
            ViewBindingAdapters.setVisible(avatar, showStatusIcon)
            ViewBindingAdapter.setPaddingStart(this.rootView, paddingStart)
        }
        // Listeners are attached only on a full rebind, which means once after each invalidateAll().
        if ((dirty and 0x20L) != 0L) {
            this.rootView.setOnClickListener(this.mClickCallback)
            CommonUtils.setCheckedChangeCallback(toggleButton, this.mContactCallback)
        }
        // The checked state follows selected on a settings change, a field-87 change or a full
        // rebind, and is unchecked with no item.
        if ((dirty and 0x31L) != 0L) {
            CommonUtils.setCheckedIfChanged(toggleButton, selected)
        }
        if (toggleDirty != 0L) {
            ViewBindingAdapters.setHidden(toggleButton, hideToggle)
        }
        // The included header runs its own pending bindings last, after header.setUser above.
        executeBindingsOn(header)
    }
    
    /**
     * Pending if this binding has any dirty bit set or the header still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }
    
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping other pending bits. Nothing is lost, because 0x20
            // is part of every mask that tests an input bit.
            dirtyFlags = 32L
        }
        header.invalidateAll()
        requestRebind()
    }
    
    companion object {
        @JvmField
        @Suppress("EXPOSED_PROPERTY_TYPE")
        val INCLUDES = IncludedLayouts(8).apply {
            setIncludes(0, arrayOf("view_avatar_40"), intArrayOf(5), intArrayOf(2131558788))
        }

        @JvmField
        val VIEW_IDS = SparseIntArray().apply {
            put(R.id.title_holder, 6)
            put(R.id.avatar, 7)
        }
    }
}
