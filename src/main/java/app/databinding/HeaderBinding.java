/*
 * Binds a container layout that has no variables: every setVariable call is accepted and ignored,
 * and executeBindings only clears the dirty flags. The root LinearLayout is the container passed
 * to the parent, and two further views are mapped by id into array slots 1 and 2.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;


public final class HeaderBinding extends ContainerBinding {
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    /**
     * Only bit 1 is used. invalidateAll sets it, so hasPendingBindings reports work until the
     * first executeBindings.
     */
    public long mDirtyFlags;

    static {
        sIdsToViews.put(2131362476, 1);
        sIdsToViews.put(2131363115, 2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, HeaderBinding.sIdsToViews));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) this.container).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public HeaderBinding(DataBindingComponent dataBindingComponent, View view, ViewGroup viewGroup) {
        super(dataBindingComponent, view, viewGroup);
    }

    /**
     * Claims every variable id even though none is stored.
     */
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
