/*
 * Holds the views of a toggle layout, a ToggleImageButton and a TextView, but binds no values to
 * them. setVariable accepts every id and ignores the value, and executeBindings writes no view. A
 * pass only clears the dirty flags.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public final class ToggleButtonBinding
extends ToggleImageBinding2 {
    /**
     * Maps view ids to slots 1 to 3, so mapBindings finds those views even though they have no
     * binding expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363384, 1);
        ToggleButtonBinding.sViewsWithIds.put(2131363377, 2);
        ToggleButtonBinding.sViewsWithIds.put(2131363106, 3);
    }

    public ToggleButtonBinding(DataBindingComponent bindingComponent, View v) {
        // Four slots: the root at 0 plus the three id-mapped views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, ToggleButtonBinding.sViewsWithIds));
    }

    private ToggleButtonBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings21) {
        this(bindingComponent, v, (ToggleImageButton) objArrMapBindings21[3], (TextView) objArrMapBindings21[2]);
        // The -1 lasts only until invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings21[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ToggleButtonBinding(DataBindingComponent object, View view, ToggleImageButton toggleImageButton, TextView textView) {
        super(object, view, toggleImageButton, textView);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Every variable id reports success, even though the value is discarded.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; hasPendingBindings() reports it until the next pass clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
