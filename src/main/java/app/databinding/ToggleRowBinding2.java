/*
 * Layout binding for a row of toggles. It maps a 10-slot array, clears the tag on the
 * ConstraintLayout at slot 0, and otherwise runs only the dirty-flag cycle that ViewDataBinding
 * requires.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds nothing: nine view slots (1 to 9), no variables and no observed fields. invalidateAll() sets 0x1, hasPendingBindings()
 * stays true until executeBindings() clears it, and executeBindings() writes no views.
 */
public final class ToggleRowBinding2 extends BaseToggleBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        viewIds.put(2131363142, 1);
        viewIds.put(2131362186, 2);
        viewIds.put(2131363414, 3);
        viewIds.put(2131363415, 4);
        viewIds.put(2131363143, 5);
        viewIds.put(2131362187, 6);
        viewIds.put(2131363416, 7);
        viewIds.put(2131363417, 8);
        viewIds.put(2131363144, 9);
    }

    public ToggleRowBinding2(DataBindingComponent bindingComponent, View v) {
        // 10 slots: slot 0 plus the nine id slots, with no include table.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 10, null, ToggleRowBinding2.viewIds));
    }

    private ToggleRowBinding2(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings23) {
        // Chains with 0, which BaseToggleBinding passes to ViewDataBinding as the local field
        // count, and with a null binding component.
        this(0, v, null);
        // Set after chaining; invalidateAll() below replaces it with 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings23[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    /**
     * The count comes first and the component last; BaseToggleBinding puts them back into
     * ViewDataBinding's order.
     */
    public ToggleRowBinding2(int field, View roots, Object variable) {
        super(field, roots, variable);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit, so hasPendingBindings() reports true until executeBindings()
            // runs.
            this.dirtyFlags = 0x1;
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
            // Clearing the bit is the pass's only effect.
            this.dirtyFlags = 0;
        }
    }
}
