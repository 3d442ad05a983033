/*
 * Binds one on-call role card. Setters and change callbacks only set bits in a dirty mask and
 * request a rebind. executeBindings then reads and clears the mask under the lock and updates only
 * the views whose bits are set: labels, visibility, the inactive state and the favourite toggle,
 * all drawn from the role's department, name, notes and current shift. Card and toggle clicks
 * return through onClick, which turns the role and its shift into a view-model action or event.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import adapters.DrawableAdapters
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.ui.widget.ToggleImageButton
import events.NoContactEvent
import app.api.errors.DateFormatter
import listeners.OnChangeListener
import app.hilt.fragment2.Page
import app.models.roster.DepartmentMinimal
import app.models.roster.PagerShift
import app.models.roster.RoleTarget
import app.models.roster.RoleV2
import app.models.roster.UserCardModel
import bindings.ToggleImageButtonAdapters as ToggleAdapters
import com.melvedor.drarolio.common.PhoneNumber

/**
 * The os array is in the slot order produced by mapBindings. Slots 2 to 8, 10 and 13 go to the
 * superclass, 0 is the card and 1 the inner ConstraintLayout.
 */
class OnCallRoleBinding2 private constructor(
    localView: View,
    os: Array<Any?>,
) : OnCallBinding2(null, localView, (os[7]) as Group, (os[2]) as ToggleImageButton,
    (os[10]) as MaterialButton, (os[13]) as LinearLayout, (os[5]) as LinearLayout, (os[8]) as ExpandableItemBinding,
    (os[3]) as TextView, (os[4]) as TextView, (os[6]) as TextView), ClickHandler, OnChangeListener.Listener {
    val cardView: MaterialCardView

    /**
     * Dirty bits: 0x1 means the role was replaced or reported a whole-object change, 0x2 and 0x4
     * are changes on local fields 1 and 2, 0x8 is a new view model, 0x10 is role property 34 and
     * 0x20 is a full rebind.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Sends toggle clicks to onClick with id 2. It is created before invalidateAll so the first
     * full pass can attach it.
     */
    val toggleListener: ClickListener

    val cardListener: ClickListener

    val touchCallback = OnChangeListener(this, 17)

    /**
     * mapBindings fills 14 slots from the inflated tree, using sIncludes for the included header
     * and sViewsWithIds for views found by resource id.
     */
    public constructor(localView: View) : this(localView, ViewDataBinding.mapBindings(null, localView, 14, sIncludes, sViewsWithIds))

    init {
        callGroup.setTag(null)
        toggleButton.setTag(null)
        this.cardView = (os[0]) as MaterialCardView
        this.cardView.setTag(null)
        (os[1] as ConstraintLayout).setTag(null)
        rightContainer.setTag(null)
        // Makes the header a child binding, so its rebind requests go through this binding.
        setContainedBinding(headerInfo)
        primaryLabel.setTag(null)
        secondaryLabel.setTag(null)
        tertiaryLabel.setTag(null)
        setRootTag(localView)
        toggleListener = ClickListener(2, 0, this)
        cardListener = ClickListener(1, 0, this)
        // Replaces the initial -1 mask with the full-rebind bit 0x20, so the first pass sets every
        // view and listener.
        invalidateAll()
    }

    /**
     * Reports pending work if this mask has any bit set or if the included header still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerInfo.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x20 is contained in every mask that executeBindings tests, so all bound views refresh.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32
        }
        headerInfo.invalidateAll()
        requestRebind()
    }

    /**
     * Slot 0 holds the role registered in setCallInfo. A handler returns true only for property
     * ids it maps to a bit, so other property changes cause no rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeMRoleIs2(obj, fieldId)
            1 -> return onChangeCallInfoSectionHeader(obj, fieldId)
            2 -> return onChangeHeaderInfo(obj, fieldId)
        }
        return false
    }

    /**
     * Field id 0 is a whole-object change and sets the same bit as replacing the role. Id 34 sets
     * 0x10, which refreshes only the toggle's checked state.
     */
    private fun onChangeMRoleIs2(obj: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            34 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeCallInfoSectionHeader(obj: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeHeaderInfo(obj: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Id 64 goes straight to the included header and sets no bit here. Ids other than 47, 64 and 5
     * return false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (47 == variableId) {
            setCallInfo(variable as RoleV2?)
        } else if (64 == variableId) {
            headerInfo.setItem(variable as ExpandableSectionHeader?)
        } else if (5 == variableId) {
            setOnCallViewModel(variable as OnCallFragmentVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public override fun setCallInfo(callInfo: RoleV2?) {
        // Moves the observable registration in slot 0 to the new role, so changes on the old role
        // stop arriving. A null role only drops the registration.
        updateRegistration(0, callInfo)
        this.callInfo = callInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    public override fun setOnCallViewModel(onCallViewModel: OnCallFragmentVM?) {
        // Bit 0x8 is in none of executeBindings' masks, so a new view model changes no view.
        // onClick reads the view model when the click happens.
        this.onCallViewModel = onCallViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var shiftIsDepartment: String? = null
        var roleIs2DepartmentNull = false
        var roleIs2IsFavorite = false
        var roleIs2NotesEmpty = false
        var shiftIsNull = false
        var shiftIsDepartmentNone = false
        // The mask is copied and cleared under the lock, so bits set while this pass runs stay for
        // the next pass.
        var dirtyFlags = synchronized(this) {
            val index: Long = mDirtyFlags
            mDirtyFlags = 0
            index
        }
        val roleIs2: RoleV2? = callInfo
        var roleIs2Name: String? = null
        // 0x31 covers a full rebind, a replaced role or a property-34 change. Only the narrower
        // 0x21 re-reads notes, name, department and shift. Example: a lone property-34 change
        // gives 0x10, which passes this check but fails 0x21, so only the toggle is updated.
        if (dirtyFlags and 0x31L != 0L) {
            if (dirtyFlags and 0x21L != 0L) {
                var roleIs2Notes: List<*>? = null
                var roleIs2Department: DepartmentMinimal? = null
                var shiftIs: RoleTarget? = null
                // With a null role both department and shift count as missing. The primary label
                // and right container are then gone and the tertiary label is set inactive.
                if (roleIs2 != null) {
                    roleIs2Notes = roleIs2.notes
                    roleIs2Name = roleIs2.name
                    roleIs2Department = roleIs2.department
                    shiftIs = roleIs2.currentShift
                }
                // Null notes leave the flag false and keep the call group visible. Only a non-null
                // empty list hides it.
                if (roleIs2Notes != null) {
                    roleIs2NotesEmpty = roleIs2Notes.isEmpty()
                }
                roleIs2DepartmentNull = roleIs2Department == null
                shiftIsNull = shiftIs == null
                if (roleIs2Department != null) {
                    shiftIsDepartment = roleIs2Department.name
                }
                shiftIsDepartmentNone = shiftIsDepartment == null
                if (dirtyFlags and 0x21L != 0L) {
                    dirtyFlags = if (shiftIsDepartmentNone) {
                        dirtyFlags or 128L
                    } else {
                        dirtyFlags or 64L
                    }
                }
            }
            if (roleIs2 != null) {
                roleIs2IsFavorite = roleIs2.isFavorite
            }
        }

        // A missing department name is shown as empty text
        if (dirtyFlags and 0x21L != 0L) {
            if (shiftIsDepartmentNone) {
                shiftIsDepartment = ""
            }
        } else {
            // Without 0x21 the label text is not written below, so the value is dropped.
            shiftIsDepartment = null
        }
        if (dirtyFlags and 0x21L != 0L) {
            DrawableAdapters.setGone(view = callGroup, hidden = roleIs2NotesEmpty)
            DrawableAdapters.setGone(view = rightContainer, hidden = shiftIsNull)
            // A department with no name gets empty text but stays visible, because the label is
            // gone only when the department itself is null.
            TextViewBindingAdapter.setText(primaryLabel, shiftIsDepartment)
            DrawableAdapters.setGone(view = primaryLabel, hidden = roleIs2DepartmentNull)
            TextViewBindingAdapter.setText(secondaryLabel, roleIs2Name)
            DrawableAdapters.setInactive(tertiaryLabel, shiftIsNull)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // Also runs for property-34 changes. A null role unchecks the toggle.
            ToggleAdapters.setChecked(this.toggleButton, roleIs2IsFavorite)
        }
        if (dirtyFlags and 0x20L != 0L) {
            // Listeners are attached only on full rebinds. Later role changes reuse the same
            // listener objects.
            this.toggleButton.setOnClickListener(this.toggleListener)
            ToggleAdapters.setOnCheckedChangeListener(this.toggleButton, this.touchCallback)
            this.cardView.setOnClickListener(this.cardListener)
        }
        this.headerInfo.executePendingBindings()
    }

    // clickId 1 is the card, 2 the favourite toggle
    public override fun onClick(clickId: Int) {
        if (clickId != 1) {
            if (clickId == 2) {
                // Reads isFavorite when the click happens: true calls favor and false calls
                // unFavor. A null role does nothing, and a null view model skips the call.
                val isNonNull = onCallViewModel
                val role = callInfo
                if (role != null) {
                    if (role.isFavorite) {
                        isNonNull?.favor(role = role)
                    } else {
                        isNonNull?.unFavor(role = role)
                    }
                }
                return
            }
            return
        }
        // A card click without a view model is ignored. With one, the role must already be set,
        // because the non-null assertion throws on null.
        val onCallVM = onCallViewModel ?: return
        val currentRole: RoleV2 = callInfo!!
        val shift = currentRole.currentShift
        // A pager shift opens a page to that pager, a user shift opens a chat with that user, and
        // no shift raises NoContactEvent. Any other shift type throws.
        if (shift is PagerShift) {
            // The page carries the role id and name, plus the pager's raw value wrapped as a
            // PhoneNumber.
            onCallVM.navigationEvents.tryEmit(
                Page(
                    roleId = currentRole.id,
                    name = currentRole.name,
                    number = PhoneNumber(shift.pager.rawValue)
                )
            )
        } else if (shift is UserCardModel) {
            onCallVM.startChatWith(DateFormatter.toChatTargets(userId = UserId(shift.user.id)))
        } else if (shift != null) {
            throw NoWhenBranchMatchedException()
        } else {
            onCallVM.sessionEvents.tryEmit(NoContactEvent)
        }
    }

    companion object {
        /**
         * At slot 1, the layout view_section_header_expandable is inflated into slot 8, the
         * headerInfo binding.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(14)

        private val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(1, arrayOf("view_section_header_expandable"), intArrayOf(8), intArrayOf(2131558874))
            // These resource ids locate the views for slots 9 to 13. Slots 10 and 13 go to the
            // superclass as a button and a linear layout.
            sViewsWithIds.put(2131362458, 9)
            sViewsWithIds.put(2131362549, 10)
            sViewsWithIds.put(2131362025, 11)
            sViewsWithIds.put(2131362294, 12)
            sViewsWithIds.put(2131362588, 13)
        }
    }
}
