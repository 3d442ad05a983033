/*
 * Wraps a single TextView that is also the layout root, with no variables and no observed fields;
 * setVariable accepts any id, and executeBindings does nothing but clear the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;


public final class TextViewBinding extends ViewDataBinding {
    /**
     * Only bit 1 is used. invalidateAll sets it, so hasPendingBindings is true from construction
     * until the first executeBindings.
     */
    public long mDirtyFlags;
    public final TextView textView;

    public TextViewBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, (TextView) mapBindings(bindingComponent, v, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TextViewBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        // Zero observed-field slots, matching the onFieldChange below that never asks for a
        // rebind.
        super(dataBindingComponent, view, 0);
        this.textView = textView;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
