/*
 * Binds a single text input to an InputText model in both directions. executeBindings() pushes the
 * model's text and input type into the edit text, and the text watcher writes typed text back into
 * the model. setModel() registers the model in slot 0 so its change notices reach onChangeModel(),
 * which marks the flags the next pass reads.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.melvedor.drarolio.common.widget.models.InputText
import androidx.databinding.InverseBindingListener as OnChangeListener

/**
 * Dirty bits: 0x1 model replaced or changed as a whole, 0x2 model field 120, 0x4 first pass. Flags
 * start at 0, so nothing is bound until invalidateAll() runs.
 */
class TextInputBinding(component: DataBindingComponent?, root: View, editText: TextInputEditText) :
    ViewDataBinding(component, root, 1), listeners.OnChangeListener.Listener {
    /**
     * Maps the one view slot to the edit text, creates the watcher with source id 20, and sets the
     * flags to -1 before invalidateAll() narrows them to 0x4. The watcher must exist first,
     * because only that first pass attaches it.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null)[0] as TextInputEditText) {
        textCallback = listeners.OnChangeListener(this, 20)
        mDirtyFlags = -1L
        editText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    @JvmField
    var inputModel: InputText? = null
    @JvmField
    var textCallback: OnChangeListener? = null
    // state
    @JvmField
    var mDirtyFlags: Long = 0L
    @JvmField
    val editText: TextInputEditText = editText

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
        // Id 43 is the one setModel() notifies; any other id returns false.
        if(43 == variableId) {
            this.setModel(variable as InputText?)
            return true
        }
        return false
    }

    fun setModel(model: InputText?) {
        updateRegistration(0, model)
        this.inputModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val flag: Boolean = when (localFieldId) {
            0 -> onChangeModel((`object` as InputText?), fieldId)
            else -> false
        }
        return flag
    }

    private fun onChangeModel(InputText: InputText?, fieldId: Int): Boolean {
        when(fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
            // A change to field 120 only marks 0x2, so it rewrites the text but leaves the input
            // type alone.
            120 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var inputModelText: String? = null
        var modelInputType: Int = 0
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val inputModel = inputModel
        if ((dirtyFlags and 0x7L) != 0L) {
            if(inputModel != null) {
                inputModelText = inputModel.text
            }
            // The input type follows only a model swap or the first pass (0x5), and it becomes 0
            // when there is no model. For example, a field-120 change gives 0x2, so the text is
            // set and the input type is kept.
            if ((dirtyFlags and 0x5L) != 0L && inputModel != null) {
                modelInputType = inputModel.inputType
            }
        }

        if ((dirtyFlags and 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.editText, inputModelText)
        }
        if ((dirtyFlags and 0x5L) != 0L) {
            editText.inputType = modelInputType
        }
        // initial binding: attach the text watcher
        if ((dirtyFlags and 0x4L) != 0L) {
            // The watcher is attached only on a pass with 0x4 set, so a textCallback assigned
            // later is picked up only after invalidateAll() runs again.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textCallback)
        }
    }

    /** The typed text goes back into the model. */
    override fun _internalCallbackOnChange(sourceId: Int) {
        // Does nothing while no model is set.
        inputModel?.text = TextViewBindingAdapter.getTextString(editText)
    }
}
