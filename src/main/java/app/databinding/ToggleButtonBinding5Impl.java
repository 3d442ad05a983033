/*
 * Shows one text on the pending-invite label. setText, directly or through setVariable with id
 * 120, stores the text, marks bit 1 and asks for a rebind; executeBindings then copies the text
 * into the label.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * The binding of view_pending_invite, a ToggleButtonBinding5: slot 1 the label, slot 2 the toggle
 * button, slot 0 the root. Dirty bits: 1 the text, 2 a full rebind.
 */
public final class ToggleButtonBinding5Impl extends ToggleButtonBinding5 {
    public long mDirtyFlags;

    public ToggleButtonBinding5Impl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ToggleButtonBinding5Impl(View root, Object[] bindings) {
        super(null, root, (ToggleImageButton) bindings[2], (TextView) bindings[1]);
        // Everything counts as dirty until invalidateAll below narrows the flags to bit 2.
        this.mDirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (120 != variableId) {
            return false;
        }
        setText((String) variable);
        return true;
    }

    @Override
    public void setText(String text) {
        this.mText = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding are told the text property changed.
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed property change schedules a rebind; here only setText
        // and invalidateAll request one.
        return false;
    }

    /** The label shows the text whenever the text or a full rebind is pending. */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setText the flags are 1 and 1 & 3 is 1, so the label updates; after
        // invalidateAll, 2 & 3 is 2, with the same result. A null text is passed straight to
        // setText.
        if ((dirtyFlags & 3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, this.mText);
        }
    }
}
