/*
 * Concrete binding for a stats row. It maps five slots, passes two text views to
 * TitleSubtitleBinding2 and clears the tag on the ConstraintLayout at slot 0. Its only state is
 * one dirty bit, which records whether the pass after invalidateAll() has run.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * No variables and no observed fields. The only flag, 0x1, is set by invalidateAll() and cleared by executeBindings(), which
 * writes no views.
 */
public final class StatsItemBinding extends TitleSubtitleBinding2 {

    /**
     * Slots 1 to 4 are looked up by these ids, and slot 0 is the layout whose tag is cleared.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131363378, 1);
        viewIds.put(2131363371, 2);
        viewIds.put(2131362502, 3);
        viewIds.put(2131362457, 4);
    }

    public StatsItemBinding(DataBindingComponent bindingComponent, View v) {
        // 5 slots: slot 0 plus the four id slots, with no include table.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, null, StatsItemBinding.viewIds));
    }

    private StatsItemBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings5) {
        // Slot 2 becomes titleView and slot 1 becomes timeView; swapping these two casts would
        // swap the fields.
        this(bindingComponent, v, (TextView) objArrMapBindings5[2], (TextView) objArrMapBindings5[1]);
        // Set after the chained constructor; invalidateAll() below replaces it with 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings5[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public StatsItemBinding(DataBindingComponent component, View root, TextView titleView, TextView timeView) {
        super(component, root, titleView, timeView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit, which keeps hasPendingBindings() true until the next pass.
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is all this pass does; afterwards hasPendingBindings() is false until
            // invalidateAll() runs again.
            this.dirtyFlags = 0;
        }
    }
}
