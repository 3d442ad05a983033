/*
 * Binding for a search text input backed by a SearchModel. setInputModel registers the model in
 * slot 0 and marks a bit, the model's notifications mark further bits through onFieldChange, and
 * executeBindings copies the model's text into the edit text. On the first full rebind a text
 * watcher is installed whose callback writes typed text back into the model, so text flows both
 * ways.
 */
package app.databinding;

import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import adapters.DrawableAdapters;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.common.widget.models.SearchModel;

public final class TextInputBinding3 extends ViewDataBinding implements OnChangeListener.Listener {
    /**
     * Applied only on a full rebind (bit 4). Later assignments wait for the next invalidateAll().
     */
    public androidx.databinding.InverseBindingListener errorBinding;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public SearchModel inputModel;
    /**
     * Zero until invalidateAll() or setInputModel sets a bit, because the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    public TextInputBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private TextInputBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (TextInputEditText) bindings[1], (TextInputLayout) bindings[0]);
        // The listener is attached before the dirty flags and invalidateAll(), so
        // it already exists when invalidateAll() runs. Cases 235 and 237 follow
        // the same order, each with its own integer argument.
        this.errorBinding = new OnChangeListener(this, 5);
        this.dirtyFlags = -1L;
        this.inputField.setTag(null);
        this.inputLayout.setTag(null);
        view.setTag(2131362230, this);
        this.invalidateAll();
    }

    public TextInputBinding3(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
        // One observable slot is reserved, used for the model.
        super(dataBindingComponent, view, 1);
        inputField = textInputEditText;
        inputLayout = textInputLayout;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bits: 1 model replaced or changed as a whole, 2 model property 120, 4 full rebind.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        if (i != 0) {
            return false;
        }
        SearchModel searchModel = (SearchModel) obj;
        // Property id 0 sets bit 1 and id 120 sets bit 2; both lead to the text being re-read, and
        // other ids return false.
        if (i6 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        } else if (i6 != 120) {
            return false;
        } else {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (85 != i) {
            return false;
        }
        setInputModel((SearchModel) obj);
        return true;
    }

    public final void setInputModel(SearchModel searchModel) {
        // Registering first moves observation to the new model, so later notifications from the
        // old model no longer mark bits.
        updateRegistration(0, searchModel);
        inputModel = searchModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchModel searchModel = inputModel;
        // 7 covers all three bits. Example: the model fires property 120, giving flags 2; 7&2 is 2
        // so the text is re-read, and 4&2 is 0 so the watcher is not set again.
        long j6 = 7 & j;
        String str = null;
        if (j6 != 0 && searchModel != null) {
            // The text comes from the model's delegated property, not from a plain field.
            str = searchModel.getText();
        }
        if (j6 != 0) {
            // A null model writes null, which clears any shown text.
            TextViewBindingAdapter.setText(inputField, str);
        }
        if ((j & 4) != 0) {
            DrawableAdapters.prepareInputEdit(inputField);
            // Only the after-change hook is set; the before and on-change hooks are null.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, errorBinding);
        }
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The typed text goes back into the model.
        SearchModel model = this.inputModel;
        // With no model, the typed text stays only in the view.
        if (model != null) {
            model.setText(TextViewBindingAdapter.getTextString(this.inputField));
        }
    }
}
