package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class SingleViewBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * Every variable id is reported as handled while nothing is stored, so setting any variable on
     * this binding has no effect.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty bit; no value is pushed to any view.
     */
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
