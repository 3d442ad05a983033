/*
 * Binds a layout of two MaterialButtons that takes no variables and observes nothing, so its only
 * state is a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding2 extends TwoButtonBaseBinding {
    /**
     * Maps six view ids to slots 1 to 6 of the array that ViewDataBinding.mapBindings fills; the
     * keys are resource ids, not slot numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so a new instance reports
     * no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363187, 1);
        sViewsWithIds.put(2131362248, 2);
        sViewsWithIds.put(2131362060, 3);
        sViewsWithIds.put(2131362283, 4);
        sViewsWithIds.put(2131362055, 5);
        sViewsWithIds.put(2131362282, 6);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public ButtonPairBinding2(DataBindingComponent bindingComponent, View root, MaterialButton firstButton,
            MaterialButton secondButton) {
        super(bindingComponent, root, firstButton, secondButton);
    }
}
