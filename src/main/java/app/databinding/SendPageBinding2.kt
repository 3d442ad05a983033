/*
 * Binds a send page to a SendPageVM. The page has a submit button, a text input tied both ways to
 * the view model's phoneNumberField, an included toolbar binding and an included loading binding.
 * The view model is set as a plain variable. Its three StateFlows and the InputText are registered
 * in slots during executeBindings, and their changes set bits through onFieldChange. Edits typed
 * into the input flow back through textWatcher. executeBindings applies the parent's views and
 * then runs both child bindings, and setLifecycleOwner, hasPendingBindings and invalidateAll all
 * pass through to the children. The `!!` calls rely on both included bindings being present.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import kotlinx.coroutines.flow.StateFlow

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import adapters.DrawableAdapters
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.InputText
import com.melvedor.drarolio.ui.profile.SendPageVM
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBindingKtx

/**
 * mapBindings fills ten slots: 0 the ScrollView root, 1 the ConstraintLayout, 2 the input, 3 the
 * container, 4 the submit button, 5 and 6 the included toolbar and loading bindings, and 7 to 9
 * the title, subtitle and input layout, which are found by id.
 */
class SendPageBinding2 private constructor(
    viewParam: View,
    bindings: Array<Any?>,
) : SendPageBinding(null, viewParam, bindings[3] as FrameLayout, bindings[4] as MaterialButton, bindings[2] as TextInputEditText, bindings[7] as TextView, bindings[8] as TextView, bindings[9] as TextInputLayout, bindings[5] as ToolbarPrimaryBinding) {

    /**
     * Writes the input's current text into phoneNumberField.text, and does nothing when the view
     * model or the field is null. If the field then reports property 120, bit 64 triggers a
     * setText back onto the input, and TextViewBindingAdapter.setText skips that call when the
     * text is unchanged.
     */
    @JvmField
    val textWatcher: InverseBindingListener = InverseBindingListener { mViewModel?.phoneNumberField?.text = TextViewBindingAdapter.getTextString(messageInput) }

    /**
     * Starts with every bit set. The invalidateAll() call in init replaces this with 128 before the first
     * pass.
     */
    @JvmField
    var _dirtyFlags: Long = -1L

    /**
     * The included loading view from slot 6. It is attached as a contained binding in init.
     */
    @JvmField
    val loadingBinding: ProgressBinding?

    constructor(viewParam: View) : this(viewParam, ViewDataBinding.mapBindings(null, viewParam, 10, includes, viewIds))

    init {
        container.tag = null
        submitButton.tag = null
        messageInput.tag = null
        (bindings[0] as ScrollView).tag = null
        (bindings[1] as ConstraintLayout).tag = null
        this.loadingBinding = bindings[6] as ProgressBinding?
        if (loadingBinding != null) {
            // setContainedBinding makes the child binding's rebinds pass through this parent.
            setContainedBinding(loadingBinding)
        }
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding)
        }
        setRootTag(viewParam)
        invalidateAll()
    }

    /**
     * indice is the slot number passed with each source in executeBindings(): 0 isSendEnabled, 1 isSentFlow, 2
     * phoneNumberField, 4 isSendingFlow. Slot 3 is the toolbar binding.
     */
    override fun onFieldChange(indice: Int, obj: Any?, fieldId: Int): Boolean {
        if (indice == 0) {
            // Each observed source sets its own bit. Bit 8, from the toolbar, appears in no output
            // mask, so it only forces a pass that runs the child bindings.
            return onChangeViewModelIsSendEnabled(obj as StateFlow<*>?, fieldId)
        }
        if (indice == 1) {
            return onChangeViewModelIsSentFlow(obj as StateFlow<*>?, fieldId)
        }
        if (indice == 2) {
            return onChangeViewModelPhoneNumberField(obj as InputText?, fieldId)
        }
        if (indice == 3) {
            return onChangeBody(obj as ToolbarPrimaryBinding?, fieldId)
        }
        if (indice == 4) {
            return onChangeViewModelIsSendingFlow(obj as StateFlow<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelIsSendEnabled(obj: StateFlow<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 1L
        }
        return true
    }

    private fun onChangeViewModelIsSentFlow(obj: StateFlow<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 2L
        }
        return true
    }

    /**
     * Property id 0 sets bit 4, which refreshes the text and the input type. Property 120 sets bit
     * 64, which is in mask 0xe4 but not 0xa4, so it refreshes only the text.
     */
    private fun onChangeViewModelPhoneNumberField(obj: InputText?, i: Int): Boolean {
        if (i == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 4L
            }
        } else if (i != 120) {
            return false
        } else {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 64L
            }
        }
        return true
    }

    private fun onChangeBody(binding: ToolbarPrimaryBinding?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 8L
        }
        return true
    }

    private fun onChangeViewModelIsSendingFlow(obj: StateFlow<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 16L
        }
        return true
    }

    /**
     * Passes the lifecycle owner on to both included bindings so that flows registered in them are
     * collected under the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        bodyBinding!!.setLifecycleOwner(lifecycleOwner)
        loadingBinding!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only id 129, the view model, is accepted. Any other id returns false.
     */
    override fun setVariable(pos: Int, variable: Any?): Boolean {
        if (129 == pos) {
            setViewModel(variable as SendPageVM?)
            return true
        }
        return false
    }

    /**
     * The view model itself is not registered. Bit 32 is in every output mask, so setting it reads
     * every flow again and registers each one again.
     */
    override fun setViewModel(sendPageVM: SendPageVM?) {
        this.mViewModel = sendPageVM
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 32L
        }
        notifyPropertyChanged(129)
        requestRebind()
    }

    override fun executeBindings() {
        var iBString: String?
        var iBInt: Int
        var j: Long
        var z: Boolean
        var isSending: Boolean?
        var str2: String?
        synchronized(this) {
            j = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        val viewModel = this.mViewModel
        // 0xf7 covers every bit except 8, the toolbar bit, which alone changes nothing in this
        // binding's own views.
        if (j and 0xf7L != 0L) {
            if (j and 0xa1L != 0L) {
                val iBBoolean = viewModel?.isSendEnabled
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, iBBoolean)
                // A missing view model or flow unboxes to false, so the submit button is disabled.
                z = ViewDataBinding.safeUnbox(if (iBBoolean != null) iBBoolean.value as Boolean? else null)
            } else {
                z = false
            }
            val j2 = j and 0xa2L
            if (j2 != 0L) {
                val iBBoolean2 = viewModel?.isSentFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, iBBoolean2)
                val safeUnbox = ViewDataBinding.safeUnbox(if (iBBoolean2 != null) iBBoolean2.value as Boolean? else null)
                if (j2 != 0L) {
                    j = if (safeUnbox) {
                        j or 512L
                    } else {
                        j or 256L
                    }
                }
                // The label depends on whether the page has already sent.
                str2 = submitButton.resources.getString(if (safeUnbox) 2132017302 else 2132017296)
            } else {
                str2 = null
            }
            if (j and 0xe4L != 0L) {
                val iBField = viewModel?.phoneNumberField
                // Registers the InputText in slot 2 so that its property changes reach
                // onFieldChange.
                updateRegistration(2, iBField)
                iBString = iBField?.text
                // The input type is read only under mask 0xa4. Otherwise it is 0 and is not
                // applied below.
                iBInt = if (j and 0xa4L != 0L && iBField != null) {
                    iBField.inputType
                } else {
                    0
                }
            } else {
                iBString = null
                iBInt = 0
            }
            if (j and 0xb0L != 0L) {
                val iBLiveData = viewModel?.isSendingFlow
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, iBLiveData)
                // May be null, and the loading binding receives it as it is.
                isSending = if (iBLiveData != null) iBLiveData.value as Boolean? else null
            } else {
                isSending = null
            }
        } else {
            iBInt = 0
            isSending = null
            z = false
            str2 = null
            iBString = null
        }
        if (j and 0xa1L != 0L) {
            this.submitButton.setEnabled(z)
        }
        if (j and 0xa2L != 0L) {
            TextViewBindingAdapter.setText(this.submitButton, str2)
        }
        if (j and 0xe4L != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, iBString)
        }
        // Bit 128 is set only by invalidateAll(), so the input preparation, text watcher and navigation icon
        // are applied on a full pass and never on later changes.
        if (j and 0x80L != 0L) {
            // Bit 128 is set only by invalidateAll, so the input setup, the text watcher and the
            // toolbar icon are applied on a full pass only.
            DrawableAdapters.prepareForInput(this.messageInput)
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.textWatcher)
            // This sets a variable on the toolbar binding, and it reaches the toolbar when
            // executeBindingsOn runs below.
            bodyBinding!!.setNavigationIcon(AppCompatResources.getDrawable(this.root.context, 2131231157))
        }
        if (j and 0xa4L != 0L) {
            this.messageInput.setInputType(iBInt)
        }
        if (j and 0xb0L != 0L) {
            loadingBinding!!.setLoading(isSending)
        }
        // The children run after the parent so that values set on them in this pass are applied in
        // the same pass.
        executeBindingsOn(bodyBinding!!)
        executeBindingsOn(loadingBinding!!)
    }

    /**
     * Returns true when this binding or either included binding still has bits pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        if (bodyBinding!!.hasPendingBindings()) {
            return true
        }
        if (loadingBinding!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces this binding's bits with 128, which every output mask includes, and invalidates
     * both children before one rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 128L
        }
        bodyBinding!!.invalidateAll()
        loadingBinding!!.invalidateAll()
        requestRebind()
    }

    companion object {
        // The toolbar is included into view 1 and the loading view into view 3.
        private val includes: IncludedLayouts = IncludedLayouts(10).apply {
            setIncludes(1, arrayOf("toolbar_primary"), intArrayOf(5), intArrayOf(2131558781))
            setIncludes(3, arrayOf("view_loading"), intArrayOf(6), intArrayOf(2131558846))
        }

        /**
         * These three views have no binding tag and are found by id in slots 7 to 9.
         */
        private val viewIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.pageTitle, 7)
            put(R.id.pageSubtitle, 8)
            put(R.id.inputLayout, 9)
        }
    }
}
