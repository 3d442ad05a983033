package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * No variables and no observed fields. The only flag, 0x1, is set by invalidateAll() and cleared by executeBindings(), which
 * writes no views.
 */
public final class StatsItemBinding extends TitleSubtitleBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131363378, 1);
        viewIds.put(2131363371, 2);
        viewIds.put(2131362502, 3);
        viewIds.put(2131362457, 4);
    }

    public StatsItemBinding(DataBindingComponent component, View root, TextView titleView, TextView timeView) {
        super(component, root, titleView, timeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reports every variable id as set, although nothing is stored.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
