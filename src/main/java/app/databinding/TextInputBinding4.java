/*
 * Binds an input model, a text and an enabled flag to a text field and a separate text view. Each
 * setter records its own dirty bit and requests a rebind, and onFieldChange adds bits when the
 * observed model reports changes. executeBindings then updates only the views whose inputs
 * changed. The first pass after invalidateAll also attaches clickListener as the field's
 * inverse-binding listener.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.common.widget.models.InputText;
import views.DrawableAdapters;

public final class TextInputBinding4 extends InputFieldBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Passed to setTextWatcher in the inverse-binding listener position, so it is told when the
     * user edits inputField.
     */
    public final TextChangeListener clickListener = new TextChangeListener(this, 1);
    /**
     * Bit 1: model set. Bit 2: inputText. Bit 4: enabledFlag. Bit 8: model field 120 changed. Bit
     * 16: invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363160, 3);
    }

    public TextInputBinding4(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private TextInputBinding4(View view, Object[] views) {
        // Slot 2 is the edit field, slot 3 the layout found by id, and slot 1 the text view used
        // as errorView.
        super(null, view, (TextInputEditText) views[2], (TextInputLayout) views[3], (TextView) views[1]);
        this.inputField.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        InputText model = (InputText) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            // Beyond a whole-object change, only field 120 of the model matters. Other ids return
            // false and schedule nothing.
            if (fieldId != 120) {
                return changed;
            }

            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (121 == variableId) {
            // Each branch casts to its setter's type, so a value of the wrong type throws
            // ClassCastException.
            this.setInputText((CharSequence) value);
        } else if (107 == variableId) {
            this.setEnabledFlag((Boolean) value);
        } else {
            if (43 != variableId) {
                return false;
            }

            this.setInputModel((InputText) value);
        }

        return true;
    }

    @Override
    public final void setInputModel(InputText inputModel) {
        // Only the model is observed. The text and the flag are plain values that change only
        // through their setters.
        this.updateRegistration(0, inputModel);
        this.inputModel = inputModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(107);
        this.requestRebind();
    }

    @Override
    public final void setInputText(CharSequence inputText) {
        this.inputText = inputText;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(121);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CharSequence text = this.inputText;
        Boolean enabledValue = this.enabledFlag;
        InputText model = this.inputModel;
        // 18 is bits 2 and 16, 20 is bits 4 and 16, and 25 is bits 1, 8 and 16. For example,
        // setEnabledFlag alone leaves dirty at 4, so only the enabled state is written.
        long textFlags = dirtyFlags & 18L;
        long enabledFlags = dirtyFlags & 20L;
        // A null flag unboxes to false.
        boolean enabled = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabledValue) : false;
        long modelFlags = 25L & dirtyFlags;
        // A null model clears the edit field's text.
        String modelText = modelFlags != 0L && model != null ? model.getText() : null;

        if (modelFlags != 0L) {
            TextViewBindingAdapter.setText(this.inputField, modelText);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Runs only after invalidateAll, so the listener is attached once per full rebind
            // rather than on every change.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, this.clickListener);
        }

        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.errorView, text);
        }

        if (enabledFlags != 0L) {
            DrawableAdapters.setEnabledIfChanged(this.errorView, enabled);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }
}
