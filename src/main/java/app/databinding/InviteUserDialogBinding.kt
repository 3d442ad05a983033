package app.databinding

import androidx.core.util.PatternsCompat
import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ClickHandler
import callback.ClickListener
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationVM
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.model.ContactAddressSerializer
import app.ui.base.ProviderFunction
import com.melvedor.drarolio.common.ContactAddress
import com.melvedor.drarolio.ui.common.dialogs.Invitation
import kotlinx.serialization.builtins.SetSerializer
import logging.warn
import watchers.OnChangeListener

/**
 * Binds the invite dialog to InviteUserToOrganizationVM. Dirty bits: 0x1 means the view model was
 * replaced or changed as a whole, 0x2 means its field 77 changed, and 0x4 marks the first pass.
 * 0x7 covers all three.
 */
@Suppress("UNCHECKED_CAST")
class InviteUserDialogBinding private constructor(root: View, bindings: Array<Any?>) :
    InviteUserBinding(null, root, bindings[5] as FlexboxLayout?, bindings[1] as MaterialButton?, bindings[2] as TextInputEditText?, bindings[3] as MaterialToolbar?), ClickHandler, listeners.OnChangeListener.Listener {
    // listeners
    @JvmField
    val textCallback = OnChangeListener(this, 4)
    @JvmField
    val clickCallback: ClickListener
    // state
    @JvmField
    var mDirtyFlags: Long = -1L

    constructor(root: View) : this(
        root,
        mapBindings(root)
    )

    init {
        val tmp4: TextView? = bindings[6] as TextView?
        val tmp5: TextView? = bindings[4] as TextView?
        this.inviteButton.tag = null
        this.emailInput.tag = null
        val tmp: ConstraintLayout = bindings[0] as ConstraintLayout
        tmp.tag = null
        setRootTag(root)
        // listeners
        clickCallback = ClickListener(1, 0, this)
        // invalidateAll() overwrites the -1 start value with exactly 0x4, so the first executeBindings() both attaches the
        // listeners and pushes the text.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if(mDirtyFlags == 0L) return false
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?):Boolean  {
        // Only variable 129 is accepted. Returning false for any other id tells the caller the
        // variable was not set here.
        if(129 == variableId) {
            this.setViewModel(variable as InviteUserToOrganizationVM?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag: Boolean = when (localFieldId) {
            // Local field 0 is the slot setViewModel passes to updateRegistration(0, ...), so the two numbers must
            // stay in step.
            0 -> onChangeVm((`object` as InviteUserToOrganizationVM?), fieldId)
            else -> false
        }
        return flag
    }

    private fun onChangeVm(InviteUserToOrganizationVM: InviteUserToOrganizationVM?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            77 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun onClick(sourceId: Int) {
        // localize variables for thread safety
        val vm = viewModel
        // vm != null
        if(vm == null) return
        // Lazy, so provider is read at most once and only when the first two branches do not
        // apply.
        val newUser by lazy(ProviderFunction(vm, 4))
        val inputBlank = vm.rawInput2.isBlank()

        // nothing typed and no contact selected
        if(inputBlank && vm.selectedContactsFlow.value.isEmpty()) {
            vm.inviteEvents.tryEmit(Invitation)
        }
        // contacts selected
        else if(vm.selectedContactsFlow.value.isNotEmpty()) {
            // Selected contacts win over whatever is typed, and the whole set is sent. Every
            // navigation branch encodes with the same ContactAddress set serializer.
            vm.navigationEvents.tryEmit(vm.json.encodeToString(
                SetSerializer(ContactAddressSerializer.serializer()),
                vm.selectedContactsFlow.value as Set<ContactAddress>))
        }
        // input read as a phone number
        else if(newUser is EitherRight<*>) {
            // A Right whose value is null still navigates, with an empty set.
            val member = (newUser as EitherRight<*>).value as ContactAddress?
            vm.navigationEvents.tryEmit(vm.json.encodeToString(
                SetSerializer(ContactAddressSerializer.serializer()),
                if (member != null) setOf(member) else emptySet()
            ))
        }
        // check for email
        else if(!PatternsCompat.EMAIL_ADDRESS.matcher(vm.rawInput2.trim().toString()).matches()) {
            // digits only: treat as phone number
            val digits = vm.rawInput2.all { it.isDigit() }
            // Digits-only input goes to the phone-number warning only when the provider (the input
            // read as a phone number, ProviderFunction kind 4) returned Left. The untrimmed text is
            // passed on.
            val phone = digits && newUser is EitherLeft<*>
            if(phone) {
                vm.callEvents.tryEmit(PhoneNumber(vm.rawInput2))
                return
            }

            if(!PatternsCompat.EMAIL_ADDRESS.matcher(vm.rawInput2.trim().toString()).matches()) {
                vm.shareEvents.tryEmit(Email(vm.rawInput2.trim().toString()))
                return
            }
            vm.logger.warn("Request Invite unhandled")
        }
        else {
            // Input that matches the pattern navigates with one Email built from the trimmed text.
            vm.navigationEvents.tryEmit(vm.json.encodeToString(
                SetSerializer(ContactAddressSerializer.serializer()),
                setOf(Email(vm.rawInput2.trim().toString()))))
        }
    }

    override fun executeBindings() {
        var rawInput2: String?
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = viewModel
        // Without a view model, null is pushed to the field on any dirty pass.
        if ((dirtyFlags and 0x7L) != 0L && vm != null) {
            rawInput2 = vm.rawInput2
        }
        else {
            rawInput2 = null
        }

        // initial binding: attach listeners
        if ((dirtyFlags and 0x4L) != 0L) {
            // Listeners are attached only on the 0x4 pass, so they are set once per invalidateAll() and not on
            // every text change.
            this.inviteButton.setOnClickListener(this.clickCallback)
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, textCallback)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, rawInput2)
        }
    }

    override fun setViewModel(ViewModel: InviteUserToOrganizationVM?) {
        updateRegistration(0, ViewModel)
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.invite_user_handle_bar, 3)
            put(R.id.invite_user_hint_text, 4)
            put(R.id.invite_user_chip_container, 5)
            put(R.id.invite_user_title, 6)
        }

        @JvmStatic
        private fun mapBindings(root: View): Array<Any?> {
            return ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds)
        }
    }

    /** The input's text watcher (source 4): the typed text goes back into the view model's raw input. */
    override fun _internalCallbackOnChange(sourceId: Int) {
        val vm = viewModel ?: return
        vm.rawInput2 = TextViewBindingAdapter.getTextString(emailInput) ?: ""
    }
}
