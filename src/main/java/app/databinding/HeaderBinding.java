package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;


/**
 * Binding without variables or observed fields. setVariable accepts any id and executeBindings
 * only clears the dirty flag.
 */
public final class HeaderBinding extends ContainerBinding {
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Ids placed in slots 1 and 2 of the bindings array. No expressions are bound to them.
        sIdsToViews.put(2131362476, 1);
        sIdsToViews.put(2131363115, 2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view, ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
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
