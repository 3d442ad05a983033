/*
 * Binds one contact row. Setters store the contact, the selection options and two handler objects,
 * each setting a dirty bit. executeBindings turns the changed bits into the row's enabled state,
 * status icon, padding, toggle visibility and checked state. Row clicks reach onClick, which
 * either updates the selection held by a ChooseContactListVM or passes the user to a
 * ContactsFragmentVM, depending on whether the options are NONE. The contact is observed at local
 * id 0, so its property changes re-enter through onFieldChange, and the toggle's checked changes
 * flow back into the contact.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import listeners.OnChangeListener

import app.chat.mapping.ViewBindingAdapters
import callback.ClickHandler as ClickCallback
import callback.ClickListener as ClickHandler
import app.address.handlers.Contact as Contact2
import app.address.handlers.PageHandler
import app.address.handlers.UserSelection
import bindings.ToggleImageButtonAdapters
import com.melvedor.drarolio.ui.contacts.ChooseContactListVM
import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions
import com.melvedor.drarolio.ui.contacts.ContactsFragmentVM
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus

import kotlin.NoWhenBranchMatchedException

class ContactItemBinding3 private constructor(view: View, bindings: Array<Any?>) : ContactSelectionBinding(
    null,
    view,
    bindings[5] as InitialsAvatarBinding?,
    bindings[1] as AppCompatImageView?,
    bindings[4] as ToggleImageButton?,
    bindings[2] as TextView?,
    bindings[3] as TextView?
), ClickCallback, OnChangeListener.Listener {
    /**
     * Change callback with source id 2, attached to the toggle so that its checked changes reach
     * _internalCallbackOnCheckedChanged.
     */
    val callbackHandler = OnChangeListener(this, 2)
    /**
     * Bits: 1 contact, 2 contained binding, 4 options, 8 confirm action, 0x10 select action, 0x20
     * contact property 87, 0x40 full invalidation. Bits from 0x80 up are set only inside
     * executeBindings, to record which branch a value took. The initial -1 is replaced by
     * invalidateAll in init.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val mClickCallback: ClickHandler

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 8, INCLUDES, VIEW_IDS))

    init {
        val barrier = bindings[7] as Barrier?
        val guideline = bindings[6] as Guideline?
        setContainedBinding(mToolbar)
        mIcon.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        mToggle.setTag(null)
        mLabel.setTag(null)
        mSubtitle.setTag(null)
        setRootTag(view)
        // Routes clicks on the root layout to onClick; it is attached only on a full invalidation
        // pass.
        mClickCallback = ClickHandler(1, 0, this)
        invalidateAll()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val contact = `object` as Contact2?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                } else if (fieldId == 87) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                } else {
                    return false
                }
                return true
            }
            1 -> {
                val avatarBinding = `object` as InitialsAvatarBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return when (variableId) {
            86 -> {
                setOptions(variable as ContactSelectionOptions?)
                true
            }
            47 -> {
                setCancelAction(variable as Contact2?)
                true
            }
            90 -> {
                setConfirmAction(variable as UserSelection?)
                true
            }
            5 -> {
                setSelectAction(variable as PageHandler?)
                true
            }
            else -> false
        }
    }

    override fun setSelectAction(cancelAction: PageHandler?) {
        mSelectAction = cancelAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(5)
        requestRebind()
    }

    override fun setCancelAction(contact: Contact2?) {
        // Registering at local id 0 replaces any previously observed contact, so only the current
        // contact's changes mark this row dirty.
        updateRegistration(0, contact)
        mCancelAction = contact
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        requestRebind()
    }

    override fun setOptions(options: ContactSelectionOptions?) {
        mOptions = options
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(86)
        requestRebind()
    }

    override fun setConfirmAction(confirmAction: UserSelection?) {
        mConfirmAction = confirmAction
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(90)
        requestRebind()
    }

    override fun onClick(sourceId: Int) {
        val options = mOptions
        val contact = mCancelAction
        val confirmAction = mConfirmAction
        val cancelAction = mSelectAction
        // A null options value is not equal to NONE, so it also takes the selection branch; the
        // select action is used only when options are exactly NONE.
        if (options != ContactSelectionOptions.NONE) {
            if (confirmAction != null) {
                // The cast and the non-null assertion require the confirm action to be a
                // ChooseContactListVM and the contact to be set; otherwise the click throws.
                val vm = confirmAction as ChooseContactListVM
                val item = contact!!
                val mode = vm.selectionMode.ordinal
                val selectedContacts = vm.pickedContacts
                // 0 toggles the item in the selected set, 1 replaces the single selection, 2 ignores the click
                when (mode) {
                    0 -> {
                        item.selected = !item.selected
                        val selected = item.selected
                        val selectedSet = vm.selectedSet
                        if (selected) {
                            selectedSet.add(item)
                        } else {
                            selectedSet.remove(item)
                        }
                        // The set is copied into a new list, so each click publishes a fresh
                        // value.
                        selectedContacts.value = selectedSet.toList()
                    }
                    1 -> {
                        val current = vm.selectedContact
                        val id = current?.user?.id
                        // Clicking the contact that is already selected changes nothing; otherwise
                        // the old contact is deselected and the published list holds only the new
                        // one.
                        if (id != item.user.id) {
                            item.selected = true
                            current?.selected = false
                            vm.selectedContact = item
                            selectedContacts.value = listOf(item)
                        }
                    }
                    2 -> {
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        } else if (cancelAction != null && contact != null) {
            // Reached only when options are NONE and both the select action and the contact are
            // set; the row then just reports the contact's user.
            val vm = cancelAction as ContactsFragmentVM
            val user = contact.user
            vm.onSelect(user)
        }
    }

    /** The toggle's checked change (source 2): the new state goes back into the contact's selected. */
    override fun _internalCallbackOnCheckedChanged(sourceId: Int, button: View, checked: Boolean) {
        mCancelAction?.selected = checked
    }

    override fun executeBindings() {
        var flags = 0L
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val options = mOptions
        val contact = mCancelAction
        val l2 = flags and 0x45L
        var showToggle = false
        var padding = 0.0f
        val isNone: Boolean
        val isSelecting: Boolean
        if (l2 != 0L) {
            isNone = options == ContactSelectionOptions.NONE
            if (l2 != 0L) {
                // Records the NONE test as bit 0x4000 or 0x2000; later blocks test 0x2000 to know
                // the options are not NONE without repeating the comparison.
                flags = flags or if (isNone) 0x4000L else 0x2000L
            }
            val l3 = flags and 0x44L
            if (l3 != 0L) {
                isSelecting = options != ContactSelectionOptions.NONE
                if (l3 != 0L) {
                    flags = flags or if (isSelecting) 4096L else 2048L
                }
                // Worked example: options NONE gives isSelecting false, padding 16 and a hidden
                // icon; any other options give padding 24 and a shown icon.
                padding = if (isSelecting) 24.0f else 16.0f
            } else {
                isSelecting = false
            }
        } else {
            isSelecting = false
            isNone = false
        }
        val drawable: Drawable? = null
        var user: User?
        val enabled: Boolean
        var workStatus: WorkStatus?
        val statusMissing: Boolean
        val selected: Boolean
        if ((flags and 0x61L) != 0L) {
            val l3 = flags and 0x41L
            if (l3 != 0L) {
                if (contact != null) {
                    user = contact.user
                    // A row is enabled only when the contact is enabled and the user's status is not
                    // yet its disableForWorkStatus (the default NONE disables nothing). A null
                    // contact disables the row.
                    enabled = contact._enabled && (contact.disableForWorkStatus == WorkStatus.NONE || user.workStatus != contact.disableForWorkStatus)
                } else {
                    enabled = false
                    user = null
                }
                workStatus = user?.workStatus
                statusMissing = workStatus == null
                if (l3 != 0L) {
                    // Bit 0x200 marks that the user has a work status, which gates the icon lookup
                    // below; 0x400 marks it as missing.
                    flags = flags or if (statusMissing) 0x400L else 0x200L
                }
            } else {
                enabled = false
                statusMissing = false
                workStatus = null
                user = null
            }
            // selected is re-read on contact, property-87 and full passes, and is false when there
            // is no contact.
            selected = contact?.selected ?: false
        } else {
            selected = false
            enabled = false
            statusMissing = false
            workStatus = null
            user = null
        }
        val icon: Int
        var iconMissing: Boolean
        val statusMatches: Boolean
        if ((flags and 0x2200L) != 0L) {
            if (contact != null) {
                user = contact.user
            }
            if (user != null) {
                workStatus = user.workStatus
            }
            if ((flags and 0x200L) != 0L) {
                icon = workStatus?.icon ?: 0
                iconMissing = icon == 0
            } else {
                icon = 0
                iconMissing = false
            }
            // statusMatches holds only when the options are not NONE and the user's status equals
            // the contact's disableForWorkStatus.
            statusMatches = (0x2000L and flags) != 0L && workStatus == contact?.disableForWorkStatus
        } else {
            statusMatches = false
            icon = 0
            iconMissing = false
        }
        val l3 = flags and 0x41L
        if (l3 != 0L) {
            if (statusMissing) {
                iconMissing = true
            }
            if (l3 != 0L) {
                // A missing status or an icon of 0 sets 0x100, and the icon view gets null;
                // otherwise 0x80 lets the status drawable be loaded.
                flags = flags or if (iconMissing) 0x100L else 0x80L
            }
        } else {
            iconMissing = false
        }
        val l4 = 0x45L and flags
        if (l4 != 0L) {
            // The toggle is shown whenever options are NONE. Otherwise it follows statusMatches,
            // so in selection mode it appears only for a user whose status equals the contact's
            // disableForWorkStatus.
            showToggle = if (isNone) true else statusMatches
        }
        val statusDrawable: Drawable?
        if ((flags and 0x80L) != 0L) {
            val iconRes = if (workStatus != null) workStatus.icon else icon
            // Loads the status icon from the root view's context, using the user's work status
            // icon or, when no status is held, the icon read earlier.
            statusDrawable = root.context.getDrawable(iconRes)
        } else {
            statusDrawable = null
        }
        val l5 = flags and 0x41L
        // drawable is always null, so a row without a usable status icon shows no image.
        val iconDrawable = if (l5 != 0L && !iconMissing) statusDrawable else drawable
        if (l5 != 0L) {
            mToolbar.setUser(user)
            ViewBindingAdapters.setImage(mIcon, iconDrawable)
            rootLayout.isEnabled = enabled
            mLabel.isEnabled = enabled
            mSubtitle.isEnabled = enabled
        }
        if ((0x44L and flags) != 0L) {
            ViewBindingAdapters.setVisible(mIcon, isSelecting)
            ViewBindingAdapter.setPadding(rootLayout, padding)
        }
        if ((0x40L and flags) != 0L) {
            // Listeners are attached only when bit 0x40 is set, that is on the first pass after
            // init and after each invalidateAll.
            rootLayout.setOnClickListener(mClickCallback)
            ToggleImageButtonAdapters.setOnCheckedChangeListener(mToggle, callbackHandler)
        }
        if ((flags and 0x61L) != 0L) {
            ToggleImageButtonAdapters.setChecked(mToggle, selected)
        }
        if (l4 != 0L) {
            ViewBindingAdapters.setShown(mToggle, showToggle)
        }
        // Runs the contained binding's pending work after its user has been set in this pass.
        executeBindingsOn(mToolbar)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        // The row also counts as pending while the contained binding has pending work.
        if (mToolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Setting 0x40 replaces any other pending bits. Every input mask tested in
            // executeBindings includes 0x40, so the next pass recomputes everything.
            dirtyFlags = 64L
        }
        mToolbar.invalidateAll()
        requestRebind()
    }

    companion object {
        private val INCLUDES = ViewDataBinding.IncludedLayouts(8)
        private val VIEW_IDS = SparseIntArray()

        init {
            // The root (slot 0) includes the avatar layout into binding slot 5; the two view ids
            // below put the guideline and the barrier into slots 6 and 7.
            INCLUDES.setIncludes(0, arrayOf("view_avatar_40"), intArrayOf(5), intArrayOf(2131558788))
            VIEW_IDS.put(2131362458, 6)
            VIEW_IDS.put(2131362024, 7)
        }
    }
}
