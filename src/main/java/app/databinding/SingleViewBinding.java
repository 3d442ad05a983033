package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public final class SingleViewBinding extends ContainerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public SingleViewBinding(final Y.d_2 bindingComponent, final View root, final ViewGroup extra) {
        super(bindingComponent, root, extra);
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.D();
    }

    /**
     * Every variable id is reported as handled while nothing is stored, so setting any variable on
     * this binding has no effect.
     */
    @Override
    public final boolean I(final int variableId, final Object variable) {
        return true;
    }

    @Override
    public final boolean B(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * Only clears the dirty bit; no value is pushed to any view.
     */
    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    static {
        viewIdMap.put(2131362886, 1);
    }
}
