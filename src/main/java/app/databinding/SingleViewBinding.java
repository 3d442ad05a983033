/*
 * Binding for a layout whose root is a FrameLayout container and that has no variables. It keeps
 * only a dirty flag so the data binding framework can schedule and finish passes, and
 * executeBindings just clears that flag.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class SingleViewBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public SingleViewBinding(DataBindingComponent bindingComponent, View v) {
        // Two slots: the root FrameLayout at 0 and the view mapped by id at 1, which the
        // constructor does not keep.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 2, null, SingleViewBinding.viewIdMap));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings3) {
        this(bindingComponent, v, (FrameLayout) objArrMapBindings3[0]);
        this.dirtyFlags = -1L;
        ((FrameLayout) this.container).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public SingleViewBinding(final DataBindingComponent bindingComponent, final View root, final ViewGroup extra) {
        super(bindingComponent, root, extra);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has nothing to bind; the bit only
            // makes hasPendingBindings true until the next pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        viewIdMap.put(2131362886, 1);
    }
}
