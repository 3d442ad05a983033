/*
 * Binds the profile screen's floating action button, an overlay view and three included bindings
 * to a ProfileVM. During executeBindings, the view model's loading, canSaveProfile and
 * profileState flows are registered as observable slots 3 to 5. Their emissions come back through
 * onFieldChange as dirty bits and start another pass. Each pass shrinks or extends the button,
 * shows it only for the user's own profile, hides the edit action and overlay when saving is
 * possible, and passes the view model to the save and cancel bindings.
 */
package app.databinding

import adapters.DrawableAdapters
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.lifecycle.LifecycleOwner
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.User

/**
 * Slot 3 is the button and slot 1 the overlay. Included slots 4, 6 and 5 go to the superclass in
 * that order.
 */
class ProfileBinding8 private constructor(localView: View, os: Array<Any?>) :
    ProfileFabBinding(null, localView, (os[3]) as ExtendedFloatingActionButton,
        (os[4]) as ActionCardBinding,
        (os[6]) as BaseProfileBinding,
        (os[5]) as ProfileBinding6,
        (os[1]) as View),
    ClickHandler {
    /**
     * Bits 0x1 to 0x4 belong to local fields 0 to 2. 0x8 is loading, 0x10 canSaveProfile, 0x20
     * profileState, 0x40 a new view model and 0x80 a full rebind.
     */
    var mDirtyFlags: Long = -1L

    val fABListener: ClickListener

    constructor(localView: View) : this(localView, ViewDataBinding.mapBindings(null, localView, 7, sIncludes, null)) {}

    init {
        fab.setTag(null)
        // The included bindings become children, so their rebind requests go through this binding.
        setContainedBinding(editButton)
        setContainedBinding(cancelButton)
        setContainedBinding(saveButton)
        (os[0] as ConstraintLayout).setTag(null)
        (os[2] as FrameLayout).setTag(null)
        overlay.setTag(null)
        setRootTag(localView)
        fABListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    /**
     * Reports pending work if this mask is non-zero or if any included binding still has work.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return if (editButton.hasPendingBindings() || saveButton.hasPendingBindings() || cancelButton.hasPendingBindings())
            true
        else
            false
    }

    /**
     * 0x80 is in every update mask below, so a full pass refreshes all views and attaches the
     * click listener.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128
        }
        editButton.invalidateAll()
        saveButton.invalidateAll()
        cancelButton.invalidateAll()
        requestRebind()
    }

    /**
     * Slots 3 to 5 are the flows registered in executeBindings. Each handler maps only field id 0
     * to its bit.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeAboutLayout(obj, fieldId)
            1 -> onChangeAboutOpcLayout(obj, fieldId)
            2 -> onChangeEditButton(obj, fieldId)
            3 -> onChangeSavingProfile(obj, fieldId)
            4 -> onChangeCanSaveProfile(obj, fieldId)
            5 -> onChangeProfile(obj, fieldId)
            else -> false
        }
    }

    private fun onChangeAboutLayout(obj: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onChangeAboutOpcLayout(obj: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onChangeEditButton(obj: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    private fun onChangeSavingProfile(savingProfile: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        /*
          Invalidate if local --Saving Profile-- variable changes
         */
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeCanSaveProfile(canSaveProfile: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        /*
          Invalidate if local --Can Save Profile-- variable changes (Same as above)
         */
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeProfile(profile: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        /*
          Invalidate if local --Profile-- variable changes
         */
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        /*
          Bind lifecycle to lifecycle owner when it is provided
         */
        editButton.lifecycleOwner = lifecycleOwner
        // The included bindings get the same lifecycle owner as this binding.
        saveButton.lifecycleOwner = lifecycleOwner
        cancelButton.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        /*
          If view model is provided by binding then update this layout to reflect data provided by view model
         */
        if (91 == variableId) {
            setViewModel(viewModel = variable as ProfileVM?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x40 is in every flow check in executeBindings, so a new view model re-reads and
     * re-registers all three flows.
     */
    public override fun setViewModel(viewModel: ProfileVM?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(91)
        super.requestRebind()
    }

    /**
     * The click id is not inspected, because the button's listener is the only one. A null view
     * model ignores the click.
     */
    public override fun onClick(clickId: Int) {
        val viewModel = mViewModel
        viewModel?.onFabClick()
    }

    protected override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val index = mDirtyFlags
            mDirtyFlags = 0
            index
        }
        val viewModel = mViewModel
        var savingProfileIsSelf: Boolean
        var savingProfileContextAndVMget: Boolean
        var isSelfInlinedValue: Boolean
        // Each inner check combines 0xc0 (full rebind or new view model) with its own flow bit, so
        // one flow's emission re-reads only that flow.
        if (dirtyFlags and 0xf8L != 0L) {
            if (dirtyFlags and 0xc8L != 0L) {
                val savingProfileLiveData = viewModel?.loading
                // Points slot 3 at the loading flow so later values call onFieldChange with id 3.
                // safeUnbox turns a null value into false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, savingProfileLiveData)
                savingProfileContextAndVMget = ViewDataBinding.safeUnbox(savingProfileLiveData?.value)
            } else {
                savingProfileContextAndVMget = false
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val canSaveProfileLiveData = viewModel?.canSaveProfile
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, canSaveProfileLiveData)
                isSelfInlinedValue = ViewDataBinding.safeUnbox(canSaveProfileLiveData?.value)
            } else {
                isSelfInlinedValue = false
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val profileLiveData = viewModel?.profileState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, profileLiveData)
                // A null profile counts as not the user's own, so the button is not shown.
                val profileValue: User? = profileLiveData?.value
                savingProfileIsSelf = if (profileValue != null) {
                    profileValue.isSelf
                } else {
                    false
                }
            } else {
                savingProfileIsSelf = false
            }
        } else {
            isSelfInlinedValue = false
            savingProfileContextAndVMget = false
            savingProfileIsSelf = false
        }
        if (dirtyFlags and 0x80L != 0L) {
            this.fab.setOnClickListener(this.fABListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // Example: loading emits true, which gives 0x08. 0xc8 matches and the button shrinks,
            // while the 0xe0 and 0xd0 updates are skipped.
            if (savingProfileContextAndVMget) {
                this.fab.shrink()
            } else {
                this.fab.extend()
            }
        }
        if (dirtyFlags and 0xe0L != 0L) {
            DrawableAdapters.setVisible(this.fab, savingProfileIsSelf)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // When saving is possible, the edit action and overlay are gone. When it is false,
            // including with a null view model, both show.
            DrawableAdapters.setGone(view = this.editButton.root, hidden = isSelfInlinedValue)
            DrawableAdapters.setGone(view = this.overlay, hidden = isSelfInlinedValue)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            // Only save and cancel get the view model; the edit binding gets nothing here.
            this.cancelButton.viewModel = viewModel
            this.saveButton.viewModel = viewModel
        }
        // The included bindings run after this binding's own updates, in the same pass.
        executeBindingsOn(this.editButton)
        executeBindingsOn(this.saveButton)
        executeBindingsOn(this.cancelButton)
    }

    companion object {
        /**
         * Seven slots: the include under slot 0 fills slot 4, and two includes under slot 2, the
         * FrameLayout, fill slots 5 and 6.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(7)

        init {
            sIncludes.setIncludes(0, arrayOf("view_banner_address_missing"), intArrayOf(4), intArrayOf(2131558793))
            sIncludes.setIncludes(2, arrayOf("layout_profile_about_opc", "layout_profile_about"), intArrayOf(5, 6),
                intArrayOf(2131558592, 2131558591))
        }
    }
}
