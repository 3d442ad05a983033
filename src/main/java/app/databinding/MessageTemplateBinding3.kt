/*
 * Binds a message template screen to a MessageTemplateVM. The screen has a priority button and an
 * empty-state text that shows the request title, or the template title when the request title is
 * empty. setViewModel and setEmpty set bits directly. The observed view model, priority flow,
 * template flow and template form set bits through onFieldChange, each in its own registration
 * slot. executeBindings takes the bits, reads the current values from the flows, registers those
 * flows again, and records interim choices as higher bits in j. Those higher bits then decide
 * which colours and strings are loaded. The view model must be set before any flow is observed,
 * because every flow is reached through it.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.flow.StateFlow

import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapters.DrawableAdapters
import com.google.android.material.button.MaterialButton
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessagePriority
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import app.form.MessageTemplateForm
import androidx.databinding.ViewDataBindingKtx

/**
 * mapBindings fills four slots: 0 the root LinearLayout, 1 the button, 2 the empty text, and 3 the
 * list, which is found by id through viewIds.
 */
class MessageTemplateBinding3 private constructor(view1: View, array: Array<Any?>) : MessageTemplateEmptyBinding(null, view1, array[1] as MaterialButton, array[3] as RecyclerView, array[2] as TextView) {

    /**
     * Starts with every bit set. The invalidateAll() call in init replaces this with 64.
     */
    @JvmField
    var _dirtyFlags: Long = -1L

    constructor(view1: View) : this(view1, ViewDataBinding.mapBindings(null, view1, 4, null, viewIds))

    init {
        button.tag = null
        (array[0] as LinearLayout).tag = null
        emptyText.tag = null
        setRootTag(view1)
        // Sets bit 64 so the first pass computes every output.
        invalidateAll()
    }

    /**
     * pos is the slot passed with each source in executeBindings() and setViewModel: 0 template form, 1 view
     * model, 2 priority flow, 3 template flow.
     */
    override fun onFieldChange(pos: Int, instance: Any?, propertyId: Int): Boolean {
        if (pos == 0) {
            return onChangeViewModelTemplate(instance as MessageTemplateForm?, propertyId)
        }
        if (pos == 1) {
            return onChangeViewModel(instance as MessageTemplateVM?, propertyId)
        }
        if (pos == 2) {
            return onChangeViewModelPriority(instance as StateFlow<*>?, propertyId)
        }
        if (pos != 3) {
            return false
        }
        // The two onChangeViewModelTemplate overloads are chosen by argument type. Slot 0, the
        // form, sets bit 1; slot 3, the template flow, sets bit 8.
        return onChangeViewModelTemplate(instance as StateFlow<*>?, propertyId)
    }

    /**
     * Only property id 0, a change of the whole object, marks bit 1. Changes to single properties
     * of the form are ignored.
     */
    private fun onChangeViewModelTemplate(form: MessageTemplateForm?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 1L
        }
        return true
    }

    /**
     * Id 0 sets bit 2, which every output mask includes. Property 82 sets bit 32, which only mask
     * 0x6b includes, so it refreshes just the empty text.
     */
    private fun onChangeViewModel(any: MessageTemplateVM?, first: Int): Boolean {
        if (first == 0) {
            synchronized(this) {
                this._dirtyFlags = this._dirtyFlags or 2L
            }
            return true
        }
        if (first != 82) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 32L
        }
        return true
    }

    private fun onChangeViewModelPriority(obj: StateFlow<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModelTemplate(obj: StateFlow<*>?, i: Int): Boolean {
        if (i != 0) {
            return false
        }
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 8L
        }
        return true
    }

    /**
     * Id 91 sets the view model and id 99 sets empty. Any other id returns false.
     */
    override fun setVariable(pos: Int, variable: Any?): Boolean {
        return if (91 == pos) {
            setViewModel(variable as MessageTemplateVM?)
            true
        } else if (99 != pos) {
            false
        } else {
            setEmpty(variable as Boolean?)
            true
        }
    }

    override fun setViewModel(messageTemplateVM: MessageTemplateVM?) {
        // Registers the new view model in slot 1 before storing it, so its change notifications
        // reach onFieldChange.
        updateRegistration(1, messageTemplateVM)
        this.viewModel = messageTemplateVM
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 2L
        }
        notifyPropertyChanged(91)
        requestRebind()
    }

    /**
     * Bit 16 is used only in mask 0x56, so empty affects only the button flag.
     */
    override fun setEmpty(bool: Boolean?) {
        this.empty = bool
        synchronized(this) {
            this._dirtyFlags = this._dirtyFlags or 16L
        }
        notifyPropertyChanged(99)
        requestRebind()
    }

    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            j = this._dirtyFlags
            this._dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val bool = this.empty
        // Always null. It is the text used when mask 0x6b does not match.
        val str: String? = null
        val requestTitle: String?
        val isTitleEmpty: Boolean
        var hasPriority: Boolean
        val isUrgent: Boolean
        val isStat: Boolean
        val textColor: Int
        // Bits: 1 template form, 2 view model, 4 priority, 8 template flow, 16 empty, 32 view
        // model property 82, 64 full pass from invalidateAll(). 0x6b drives the empty text, 0x56 the button
        // flag, and 0x46 the button colors and label.
        if (j and 0x7fL != 0L) {
            val j10 = j and 0x6bL
            if (j10 != 0L) {
                // With no view model the title is null, which TextUtils.isEmpty counts as empty.
                // Example: the first pass, j = 64, then adds 0x4000, and the template title is
                // read.
                requestTitle = viewModel?.getRequestTitle2()
                isTitleEmpty = TextUtils.isEmpty(requestTitle)
                if (j10 != 0L) {
                    // Bit 0x4000 is the only gate for reading the template flow, so that flow is
                    // observed only while the request title is empty.
                    j = if (isTitleEmpty) j or 0x4000L else j or 0x2000L
                }
            } else {
                requestTitle = null
                isTitleEmpty = false
            }
            if (j and 0x56L != 0L) {
                val iBLiveData = viewModel?.priority
                // Registers the priority flow in slot 2 so its emissions reach onFieldChange. Its
                // current value is then read directly.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, iBLiveData)
                val value = if (iBLiveData != null) (iBLiveData as StateFlow<*>).value as MessagePriority? else null
                hasPriority = true
                if (j and 0x46L != 0L) {
                    isUrgent = value == MessagePriority.URGENT
                    isStat = value == MessagePriority.STAT
                    if (j and 0x200L != 0L) {
                        j = if (isUrgent) j or 256L else j or 128L
                    }
                    if (j and 0x46L != 0L) {
                        j = if (isUrgent) j or 4096L else j or 2048L
                    }
                    if (j and 0x8000L != 0L) {
                        j = if (isUrgent) j or 262144L else j or 131072L
                    }
                    if (j and 0x46L != 0L) {
                        // For a priority other than STAT this sets 0x8000 and 0x200, so the label
                        // and background below come from the urgent or normal choice. For STAT it
                        // sets 0x10400 instead, which skips both, and the STAT resources are
                        // applied later. Example: URGENT on a full pass adds 4096 and 0x8200.
                        j = if (isStat) j or 66560L else j or 33280L
                    }
                    // Urgent gets one text colour. Every other value, STAT and null included, gets
                    // the other.
                    textColor = if (isUrgent) ViewDataBinding.getColorFromResource(button, 2131100641) else ViewDataBinding.getColorFromResource(button, 2131100642)
                } else {
                    isUrgent = false
                    textColor = 0
                    isStat = false
                }
                // Only DEFAULT clears hasPriority. A null value leaves it true.
                if (value == MessagePriority.DEFAULT) {
                    hasPriority = false
                }
                if (j and 0x56L != 0L) {
                    // Bit 0x100000 marks a priority other than DEFAULT and gates reading the empty
                    // flag below.
                    j = if (hasPriority) j or 0x100000L else j or 0x80000L
                }
            } else {
                isUrgent = false
                textColor = 0
                isStat = false
                hasPriority = false
            }
        } else {
            requestTitle = null
            isUrgent = false
            textColor = 0
            isStat = false
            isTitleEmpty = false
            hasPriority = false
        }
        // Bit 0x200 is set only for a priority other than STAT, and then the colour depends on
        // urgency. Otherwise this stays 0 until the STAT check below.
        var backgroundColor = if (j and 0x200L != 0L) ViewDataBinding.getColorFromResource(button, if (isUrgent) 2131100645 else 2131100613) else 0
        val templateTitle: String?
        if (j and 0x4000L != 0L) {
            val templateFlow = viewModel?.template
            // Registers the template flow in slot 3. The form it holds is then registered in slot
            // 0, so a change to either refreshes the empty text.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, templateFlow)
            val value = if (templateFlow != null) (templateFlow as StateFlow<*>).value as MessageTemplateForm? else null
            updateRegistration(0, value)
            templateTitle = value?.title
        } else {
            templateTitle = null
        }
        var string: String?
        if (j and 0x8000L != 0L) {
            // Bit 0x8000 is set only for a priority other than STAT, and then the label depends on
            // urgency.
            string = button.resources.getString(if (isUrgent) 2132018234 else 2132017705)
        } else {
            string = null
        }
        // safeUnbox turns a null empty into false.
        var z = if (j and 0x100000L != 0L) ViewDataBinding.safeUnbox(bool) else false
        val j22 = j and 0x46L
        if (j22 != 0L) {
            // STAT replaces the background and the label chosen above.
            if (isStat) {
                backgroundColor = ViewDataBinding.getColorFromResource(button, 2131100559)
            }
            if (isStat) {
                string = button.resources.getString(2132018233)
            }
        } else {
            // The button's colours and label are applied only when mask 0x46 matches, so these
            // resets are never shown.
            backgroundColor = 0
            string = null
        }
        val j2 = j and 0x6bL
        // The template title stands in when the request title is empty.
        val text = if (j2 != 0L) (if (isTitleEmpty) templateTitle else requestTitle) else str
        val j3 = j and 0x56L
        // The button flag is true only when empty is true and the priority is not DEFAULT.
        // Example: with DEFAULT priority the flag is false whatever empty holds.
        if (j3 == 0L || !hasPriority) {
            z = false
        }
        // Label, text colour and background tint change together whenever the view model, the
        // priority or a full pass marks mask 0x46.
        if (j22 != 0L) {
            TextViewBindingAdapter.setText(button, string)
            button.setTextColor(textColor)
            button.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
        }
        if (j3 != 0L) {
            DrawableAdapters.setFlag(button, z)
        }
        if (j2 != 0L) {
            TextViewBindingAdapter.setText(emptyText, text)
        }
    }

    /**
     * Returns true while any bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (_dirtyFlags == 0L) {
                false
            } else {
                true
            }
        }
    }

    /**
     * Replaces any pending bits with 64. Every output mask includes 64, so the next pass
     * recomputes all outputs.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this._dirtyFlags = 64L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val viewIds = SparseIntArray().apply {
            put(R.id.ivLocationIcon, 3)
        }
    }
}
