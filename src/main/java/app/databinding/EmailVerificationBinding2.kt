/*
 * Binds an email verification screen to its view model: a countdown StateFlow drives a progress
 * bar, and a loading StateFlow drives an included loading layout. Setters and flow callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings then takes the flags, zeroes them
 * under the lock and updates only the parts whose bits were set. Bit 1 marks a countdown emission,
 * 2 a loading emission, 4 a new view model and 8 a full invalidation. The included binding shares
 * the lifecycle owner, is invalidated along with this binding and is executed at the end of every
 * rebind.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel
import kotlinx.coroutines.flow.StateFlow

class EmailVerificationBinding2 private constructor(
    view: View,
    arr: Array<Any?>,
) : EmailVerificationBindingBase(null, view, 2, arr[4] as ImageButton, arr[1] as ProgressBar) {

    /**
     * Starts at -1 so every bit is set until init calls invalidateAll, which narrows it to 8.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val loadingBinding: ProgressBinding

    constructor(view: View) : this(view, mapBindings(null, view, 6, sIncludes, sViewsWithIds))

    init {
        val fragmentContainerView = arr[5] as FragmentContainerView
        val materialToolbar = arr[3] as MaterialToolbar
        val constraintLayout = arr[0] as ConstraintLayout
        constraintLayout.setTag(null)
        loadingBinding = arr[2] as ProgressBinding
        setContainedBinding(loadingBinding)
        progressBar.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Passes the owner on so the included binding runs under the same lifecycle as this one.
        loadingBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Local id 0 is the countdown flow and 1 is the loading flow, the same ids executeBindings
     * passes to updateStateFlowRegistration.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> onChangeCountdownFlow(`object` as StateFlow<*>?, fieldId)
        1 -> onChangeLoadingFlow(`object` as StateFlow<*>?, fieldId)
        else -> false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (129 == variableId) {
            setViewModel(value as EmailVerificationViewModel?)
        } else {
            return false
        }
        return true
    }

    override fun setViewModel(viewModel: EmailVerificationViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 4 makes the next rebind register and read both flows of the new view model.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var countdown = 0
        var loading: Boolean? = null
        // 15 covers every bit. 13 is bits 1, 4 and 8, which need the countdown, and 14 is bits 2,
        // 4 and 8, which need loading. A lone countdown emission (flags 1) passes only the 13
        // test, so the loading binding is left untouched.
        if ((dirtyFlags and 15L) != 0L) {
            if ((dirtyFlags and 13L) != 0L) {
                val countdownFlow = viewModel?.countdownFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, countdownFlow)
                // safeUnbox yields 0 when the view model, the flow or its value is null.
                countdown = safeUnbox(countdownFlow?.value)
            }
            if ((dirtyFlags and 14L) != 0L) {
                val loadingFlow = viewModel?.loadingFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingFlow)
                // loading stays null when there is no flow, and that null is passed on to the
                // loading binding.
                if (loadingFlow != null) {
                    loading = loadingFlow.value
                }
            }
        }
        if ((dirtyFlags and 14L) != 0L) {
            loadingBinding.setLoading(loading)
        }
        if ((dirtyFlags and 13L) != 0L) {
            val bar = progressBar
            // With max at 100, the progress bar clamps countdown values outside 0 to 100; the
            // second argument animates the change.
            bar.max = 100
            bar.setProgress(countdown, true)
        }
        executeBindingsOn(loadingBinding)
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8L
        }
        loadingBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (loadingBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    private fun onChangeCountdownFlow(
        flow: StateFlow<*>?,
        fieldId: Int,
    ): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            true
        }
        else -> false
    }

    private fun onChangeLoadingFlow(
        flow: StateFlow<*>?,
        fieldId: Int,
    ): Boolean = when (fieldId) {
        0 -> {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            true
        }
        else -> false
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(6)

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sIncludes.setIncludes(0, arrayOf("view_loading"), intArrayOf(2), intArrayOf(2131558846))
            sViewsWithIds.put(2131363223, 3)
            sViewsWithIds.put(2131362470, 4)
            sViewsWithIds.put(2131362434, 5)
        }
    }
}
