/*
 * Keeps an escalation message dialog in step with its view model. executeBindings() reads the
 * message, the first retrieved member's full name and the escalation type. It fills the dialog
 * text and the two radio buttons, and passes the message to the included options binding.
 * setViewModel() and the LiveData and objects registered in slots 0 to 3 each OR a bit into
 * mDirtyFlags. A pass takes and clears those flags under the lock and redoes only the parts whose
 * masks match. Clicks on the radios and the submit button come back through onClick() by source id
 * and write into the view model.
 */
package app.databinding

import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.R
import com.melvedor.drarolio.escalation.models.EscalationType
import com.melvedor.drarolio.ui.home.escalation.message.EscalateMessageVM
import com.melvedor.drarolio.users.models.User
import escalation.EscalationMember
import escalations.MessageRetrievalResult
import events.Event
import navigation.EscalationTarget

/**
 * Binds the escalation message dialog and its included options layout. Own bits: 0x1 user result
 * value, 0x2 userResult LiveData, 0x4 first member, 0x8 escalationType LiveData, 0x10 options
 * binding, 0x20 view model, 0x40 first pass. 0x80 and 0x100 are set only inside executeBindings().
 */
class EscalateMessageBinding2 private constructor(root: View, bindings: Array<Any?>) :
    EscalateMessageBaseBinding(null, root, bindings[5] as MaterialButton?, bindings[2] as RadioButton?, bindings[4] as RadioButton?, bindings[3] as TextView?, bindings[6] as EscalateOptionsBinding?), ClickHandler {
    // listeners
    @JvmField
    val departmentalCallback: ClickListener
    @JvmField
    val personalCallback: ClickListener
    @JvmField
    val submitCallback: ClickListener
    // state
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Public entry point: finds the 16 view slots from the inflated root and hands them to the
     * private constructor.
     */
    constructor(root: View) : this(
        root,
        mapBindings(root)
    )

    init {
        val tmp8: MaterialCardView? = bindings[8] as MaterialCardView?
        val tmp13: View? = bindings[13] as View?
        val tmp9: Guideline? = bindings[9] as Guideline?
        val tmp12: Space? = bindings[12] as Space?
        val tmp11: TextView? = bindings[11] as TextView?
        val tmp10: TextView? = bindings[10] as TextView?
        val tmp14: TextView? = bindings[14] as TextView?
        val tmp15: TextView? = bindings[15] as TextView?
        val tmp7: TextView? = bindings[7] as TextView?
        this.departmentalEscButton.tag = null
        // Slot 0 is the root frame, and slot 1 is the constraint layout whose included banner is
        // placed in slot 6 (see setIncludes).
        val tmp: FrameLayout = bindings[0] as FrameLayout
        tmp.tag = null
        val tmp5: ConstraintLayout = bindings[1] as ConstraintLayout
        tmp5.tag = null
        this.departmentalEscRadio.tag = null
        this.personalEscRadio.tag = null
        this.escMessageDialog.tag = null
        // The included options binding is registered as a child of this one; executeBindings()
        // later drives it through executeBindingsOn().
        val containing = this.optionsBinding
        if (containing != null) {
            setContainedBinding(containing)
        }
        setRootTag(root)
        // listeners
        departmentalCallback = ClickListener(1, 0, this)
        // Source ids 1, 2 and 3 are the values onClick() switches on: departmental radio, personal
        // radio and submit button. The callbacks must exist before the first executeBindings(),
        // which attaches them on the 0x40 pass.
        personalCallback = ClickListener(2, 0, this)
        submitCallback = ClickListener(3, 0, this)
        // Replaces the -1 start value with 0x40 alone, and 0x40 is in every mask the pass tests,
        // so the first pass attaches the listeners and reads every view model value.
        invalidateAll()
    }

    /**
     * Resets own flags to the first-pass bit and also invalidates the included options binding, so
     * both redo everything on the next pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        optionsBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if its own flags are non-zero or the included options binding still has
     * some.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(mDirtyFlags != 0L) return true
        }
        if(optionsBinding.hasPendingBindings()) return true
        return false
    }

    /**
     * Forwards the owner to the included binding so that its LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        optionsBinding.setLifecycleOwner(owner)
    }

    /**
     * Only id 129, the same id setViewModel() notifies, is accepted; false tells the caller this
     * binding does not handle the id.
     */
    override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        if(129 == variableId) {
            this.setViewModel(variable as EscalateMessageVM?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag: Boolean = when (localFieldId) {
            // These slots must match the K and J calls in executeBindings(): 0 is the result value, 1 is
            // userResult, 2 is the first member, and 3 is escalationType.
            0 -> onChangeVmUserResultValue((`object` as MessageRetrievalResult?), fieldId)
            1 -> onChangeVmUserResult((`object` as LiveData<*>?), fieldId)
            2 -> onChangeUserInner((`object` as EscalationMember?), fieldId)
            3 -> onChangeVmEscalationType((`object` as LiveData<*>?), fieldId)
            4 -> onChangeOptionsBinding((`object` as EscalateOptionsBinding?), fieldId)
            else -> false
        }
        return flag
    }

    /**
     * Like the four handlers below, reacts only to fieldId 0, a change of the whole observed
     * object, by setting its own bit. Returning true makes the binding schedule a rebind; other
     * field ids are ignored.
     */
    private fun onChangeVmUserResultValue(MessageRetrievalResult: MessageRetrievalResult?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmUserResult(LiveData: LiveData<*>?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeUserInner(EscalationMember: EscalationMember?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeVmEscalationType(LiveData: LiveData<*>?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Marks 0x10, which no mask in executeBindings() tests, so this change only leads to a pass
     * that ends with executeBindingsOn() on the options binding.
     */
    private fun onChangeOptionsBinding(EscalateOptionsBinding: EscalateOptionsBinding?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * An unknown source id or a missing view model does nothing.
     */
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val vm = viewModel
                // vm != null
                if(vm != null) {
                    // The radio clicks only set escalationTypeInput; the checked state shown comes
                    // from the escalationType LiveData in executeBindings().
                    vm.escalationTypeInput.value = EscalationType.DEPARTMENTAL
                }
            }
            2 -> {
                // localize variables for thread safety
                val vm = viewModel
                // vm != null
                if(vm != null) {
                    vm.escalationTypeInput.value = EscalationType.PERSONAL
                }
            }
            3 -> {
                // localize variables for thread safety
                val vm = viewModel
                // vm != null
                if(vm != null) {
                    // Submit reads escalationType, not escalationTypeInput. A DEPARTMENTAL value
                    // sends a departmental event, while PERSONAL or a null value sends a personal
                    // one. With no escalationType LiveData, nothing is sent.
                    val escalationType = vm.escalationType
                    if(escalationType != null) {
                        if(escalationType.value == EscalationType.DEPARTMENTAL) {
                            vm.escalateEvent.value = Event(EscalationTarget.DEPARTMENTAL)
                        } else {
                            vm.escalateEvent.value = Event(EscalationTarget.PERSONAL)
                        }
                    }
                }
            }
        }
    }

    override fun executeBindings() {
        var fullNameMissing = false
        val vmEscalateTo: String?
        val fullName: String?
        val escalationTypeValueEscalationTypePERSONAL: Boolean
        val escalationTypeValueEscalationTypeDEPARTMENTAL: Boolean
        var dirtyFlags: Long
        // Flags are copied and cleared in one locked step, so a change flagged while this pass
        // runs lands in the fresh value and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = viewModel
        // 0x6f is every own bit except 0x10. For example, if only escalationType changed (0x8),
        // the message stays null and is not pushed because 0x60 is clear, the user part is
        // skipped, and only the radios are updated.
        if ((dirtyFlags and 0x6fL) != 0L) {
            vmEscalateTo = if ((dirtyFlags and 0x60L) != 0L && vm != null) vm.message else null
            // 0x67 matches the view model, the first pass, or any link in the user chain: the
            // LiveData, its value, or the first member.
            val userFlags = dirtyFlags and 0x67L
            val noFullName: Boolean
            if (userFlags != 0L) {
                val userResult = vm?.userResult
                // Re-registering each link keeps slots 1, 0 and 2 observing the current LiveData,
                // result and member. A change anywhere along that chain then reaches
                // onFieldChange().
                updateLiveDataRegistration(1, userResult)
                val userResultValue = userResult?.value as MessageRetrievalResult?
                updateRegistration(0, userResultValue)
                // A missing or empty members list gives no first member, so fullName is null and
                // noFullName is true.
                val userResultValueMembers = userResultValue?.members
                // first member of the result, if any
                val firstMember = if (userResultValueMembers != null) {
                    (if (userResultValueMembers.size <= 0) null else userResultValueMembers[0]) as EscalationMember?
                } else {
                    null
                }
                updateRegistration(2, firstMember)
                val user: User? = firstMember?.user
                fullName = user?.fullName
                noFullName = fullName == null
                if (userFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (noFullName) 256L else 128L)
                }
            } else {
                noFullName = false
                fullName = null
            }
            // 0x68 matches the first pass, the view model or the escalationType LiveData. A null
            // value leaves both booleans false, so neither radio is checked.
            if ((dirtyFlags and 0x68L) != 0L) {
                val escalationType = vm?.escalationType
                updateLiveDataRegistration(3, escalationType)
                val escalationTypeValue = escalationType?.value as EscalationType?
                escalationTypeValueEscalationTypePERSONAL = escalationTypeValue == EscalationType.PERSONAL
                escalationTypeValueEscalationTypeDEPARTMENTAL = escalationTypeValue == EscalationType.DEPARTMENTAL
            } else {
                escalationTypeValueEscalationTypeDEPARTMENTAL = false
                escalationTypeValueEscalationTypePERSONAL = false
            }
            fullNameMissing = noFullName
        }
        else {
            escalationTypeValueEscalationTypeDEPARTMENTAL = false
            escalationTypeValueEscalationTypePERSONAL = false
            vmEscalateTo = null
            fullName = null
        }

        val escalateToFlags = 0x67L and dirtyFlags
        val rootEscalateTo: String? = if (escalateToFlags != 0L) {
            // The resource string is formatted with the full name, or with an empty string when no
            // name was found.
            this.escMessageDialog.resources.getString(2132017559, if (fullNameMissing) "" else fullName)
        } else {
            null
        }

        // initial binding: attach listeners
        if ((dirtyFlags and 0x40L) != 0L) {
            // The submit button, the departmental radio and the personal radio get their callbacks
            // only on a pass carrying the first-pass bit.
            this.departmentalEscButton.setOnClickListener(this.submitCallback)
            this.departmentalEscRadio.setOnClickListener(this.departmentalCallback)
            this.personalEscRadio.setOnClickListener(this.personalCallback)
        }

        // Both radios are set from the same value, so at most one is checked.
        if ((dirtyFlags and 0x68L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.departmentalEscRadio, escalationTypeValueEscalationTypeDEPARTMENTAL)
            CompoundButtonBindingAdapter.setChecked(this.personalEscRadio, escalationTypeValueEscalationTypePERSONAL)
        }

        if (escalateToFlags != 0L) {
            TextViewBindingAdapter.setText(this.escMessageDialog, rootEscalateTo)
        }
        // The message goes to the options binding only when the view model was replaced or on the
        // first pass. The message itself is not registered for observation.
        if ((dirtyFlags and 0x60L) != 0L) {
            this.optionsBinding.setTemplate(vmEscalateTo)
        }
        // Runs the included binding's pending work after this binding's, so it sees the template
        // just set.
        executeBindingsOn(optionsBinding)
    }

    /**
     * Storing the view model sets 0x20, which is in the message, user and escalation type masks.
     * The next pass therefore rereads all three and re-registers their observers.
     */
    override fun setViewModel(ViewModel: EscalateMessageVM?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    companion object {
        /**
         * The 16 slots: setIncludes puts the banner included by slot 1 into slot 6, and
         * sViewsWithIds maps the ids below to slots 7 to 15.
         */
        private val includedLayouts: IncludedLayouts = IncludedLayouts(16)
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            includedLayouts.setIncludes(1, arrayOf<String>("view_escalating_message_banner"), intArrayOf(6), intArrayOf(R.layout.view_escalating_message_banner))
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.origin_escalation_view_anchor, 7)
                put(R.id.guideline1, 8)
                put(R.id.guideline2, 9)
                put(R.id.guideline3, 10)
                put(R.id.guideline4, 11)
                put(R.id.esc_to_bottom, 12)
                put(R.id.space, 13)
                put(R.id.esc_options_layout, 14)
                put(R.id.esc_options_layout_emoji_recents, 15)
            }
        }
        @JvmStatic
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(null, root, 16, includedLayouts, sViewsWithIds)
        }
    }
}
