/*
 * Binds a text input two ways to an InputText model: the model's text goes into the edit text, and
 * edits come back through textWatcher into _internalCallbackOnChange(), which writes them to the
 * model. The model is registered under local id 0, so a whole-object change sets 0x1 and a change
 * to its field 120 sets 0x8, while the hint and enabled setters set 0x2 and 0x4. executeBindings()
 * takes and clears the bits and reapplies each view whose mask matches; 0x10 from invalidateAll()
 * is in every mask.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import adapters.DrawableAdapters;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.InputText;

public final class FieldInputBinding extends app.databinding.TextInputBinding2 implements OnChangeListener.Listener {
    public static final SparseIntArray sViewsWithIds;
    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        // The TextInputLayout with id input lands in slot 3; slot 0 is the root, 1 the error text
        // and 2 the edit text.
        viewsWithIds.put(R.id.input, 3);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Sends edit-text changes to _internalCallbackOnChange() with source id 29, which that method
     * does not check.
     */
    public androidx.databinding.InverseBindingListener textWatcher;
    /**
     * Bits: 0x1 model swapped or changed as a whole, 0x2 hint, 0x4 enabled, 0x8 model field 120,
     * 0x10 set only by invalidateAll().
     */
    public long mDirtyFlags;

    public FieldInputBinding(DataBindingComponent bindingComponent, View v) {
        // Four slots: the root, the error text, the edit text and the layout.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, FieldInputBinding.sViewsWithIds));
    }

    private FieldInputBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings26) {
        this(bindingComponent, v, (TextInputEditText) objArrMapBindings26[2], (TextInputLayout) objArrMapBindings26[3], (TextView) objArrMapBindings26[1]);
        // Listener assignment comes before dirtyFlags and invalidateAll() here as well. Slot 3 is the
        // TextInputLayout and slot 2 the edit text inside the layout.
        this.textWatcher = new OnChangeListener(this, 29);
        // Set after the chained constructor returns; -1 keeps hasPendingBindings() true until the
        // invalidateAll() below.
        this.mDirtyFlags = -1L;
        this.errorText.setTag(null);
        ((ConstraintLayout) objArrMapBindings26[0]).setTag(null);
        this.input.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public FieldInputBinding(DataBindingComponent bindingComponent, View root, TextInputEditText input, TextInputLayout layout, TextView errorText)
      {
            // Only stores the views; tag clearing, the watcher and the first invalidateAll() come
            // from the private constructor.
            super(bindingComponent, root, input, layout, errorText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeInputModel((InputText) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeInputModel(final InputText InputModel, final int fieldId ) {
        // Field 0 is the whole model and 120 is the field that reapplies the text through mask
        // 0x19; any other field id is ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 120:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean __androidxDatabindingVariableSet = true;
        if (121 == variableId) {
            setHint((java.lang.CharSequence) variable);
        }
        else if (107 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (43 == variableId) {
            setModel((InputText) variable);
        }
        else {
            __androidxDatabindingVariableSet = false;
        }
            return __androidxDatabindingVariableSet;
    }

    @Override
    public final void setModel(InputText InputModel) {
        // Local id 0 matches case 0 in onFieldChange(); a new model takes over that id from the
        // previous one.
        updateRegistration(0, InputModel);
        this.inputModel = InputModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public final void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public final void setHint(java.lang.CharSequence Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under one lock, so a change during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence hint = this.hint;
        java.lang.Boolean enabled = this.enabled;
        InputText inputModel = this.inputModel;
        java.lang.String inputModelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnabl = false;

        // 0x14 is 0x4 or 0x10; safeUnbox turns a null enabled into false.
        if ((dirtyFlags & 0x14L) != 0) {
                    androidxDatabindingViewDataBindingSafeUnboxEnabl = ViewDataBinding.safeUnbox(enabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                    // A null model gives null text, and setText() below receives that null.
                    inputModelText = ((inputModel) != null) ? (inputModel.getText()) : (null);
        }

        // 0x19 is 0x1, 0x8 or 0x10: a model swap, a field-120 change, or invalidateAll().
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.input, inputModelText);
        }
        // The watcher is applied only when 0x10 is set. A later assignment to textWatcher is
        // picked up only after the next invalidateAll().
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.input, null, null, null, textWatcher);
        }
        // 0x12 is 0x2 or 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, hint);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            DrawableAdapters.setVisible(this.errorText, androidxDatabindingViewDataBindingSafeUnboxEnabl);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending work.
            if(mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 0x10, which is in every mask in executeBindings(), so all bindings run on the next pass.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The typed text goes back into the model.
        InputText model = this.inputModel;
        if (model != null) {
            // The current text is read as a String; with no model, the edit is not stored
            // anywhere.
            model.setText(TextViewBindingAdapter.getTextString(this.input));
        }
    }
}
