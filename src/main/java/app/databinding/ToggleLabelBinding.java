/*
 * Shows or hides a container and sets its label to one of two string resources, chosen by a
 * Boolean. setIsEnabled sets bit 1, setIsVisible sets bit 2, and invalidateAll() sets bit 4, each
 * requesting a rebind. executeBindings() updates the label when bit 1 or 4 is set, and the
 * visibility when bit 2 or 4 is set. Unlike the other bindings, it takes no DataBindingComponent
 * and maps its views in its own constructor.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapters.BindingAdapters;

public final class ToggleLabelBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final TextView label;

    public Boolean isEnabled;
    public Boolean isVisible;
    /**
     * Bits 1, 2 and 4 as above; bits 8 and 16 are set only on the local copy in executeBindings().
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 16 routes to setIsEnabled and id 93 to setIsVisible; any other id returns false.
        if (16 == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (93 == variableId) {
            setIsVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setIsEnabled(final Boolean isEnabled) {
        this.isEnabled = isEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    public final void setIsVisible(final Boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Boolean isEnabled = this.isEnabled;
        final Boolean isVisible = this.isVisible;

        int labelResId = 0;
        // 0x5 is the enabled bit or rebind-all.
        final long dirtyFlags3 = dirtyFlags & 0x5L;
        boolean enabled = false;
        if (dirtyFlags3 != 0L) {
            // safeUnbox turns null into false. For example, after invalidateAll() with isEnabled
            // never set, the label gets the second string resource.
            enabled = ViewDataBinding.safeUnbox(isEnabled);
            if (dirtyFlags3 != 0L) {
                if (enabled) {
                    // These bits record the result on the local copy; nothing below reads them.
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if (enabled) {
                labelResId = 2132017709;
            } else {
                labelResId = 2132017728;
            }
        }
        boolean visible = false;
        // 0x6 is the visible bit or rebind-all; a null isVisible unboxes to false and hides the
        // container.
        final long dirtyFlags4 = dirtyFlags & 0x6L;
        if (dirtyFlags4 != 0L) {
            visible = ViewDataBinding.safeUnbox(isVisible);
        }

        if (dirtyFlags4 != 0x0L) {
            BindingAdapters.setVisible(this.container, visible);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            // The same 0x5 mask guards this call, so labelResId is never 0 here.
            TextViewBindingAdapter.setText(this.label, this.label.getResources().getString(labelResId));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public ToggleLabelBinding(final View root) {
        // No DataBindingComponent and zero observed local fields.
        super(null, root, 0);
        // -1 is replaced right away by invalidateAll() below, which sets only the rebind-all bit 4.
        this.mDirtyFlags = -1L;
        // Two mapped slots: slot 0 is the container and slot 1 is the label.
        final Object[] mapBindings = ViewDataBinding.mapBindings(null, root, 2, (IncludedLayouts) null, (SparseIntArray) null);
        this.container = (LinearLayout) mapBindings[0];
        (this.container).setTag((Object) null);
        this.label = (TextView) mapBindings[1];
        (this.label).setTag((Object) null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
