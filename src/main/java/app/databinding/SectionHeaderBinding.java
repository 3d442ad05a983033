/*
 * Binds a static section header with no variables or observables: the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears without touching any view. Construction maps
 * four slots, keeps the root ConstraintLayout and the TextView in slot 2, and leaves the flag set,
 * so a new instance reports pending bindings until its first pass.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class SectionHeaderBinding extends ChatItemSectionHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363249, 1);
        sViewsWithIds.put(2131363250, 2);
        sViewsWithIds.put(2131362483, 3);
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

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View v) {
        // Slots 1 to 3 come from the view-id map; slot 0 is the root view.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, SectionHeaderBinding.sViewsWithIds));
    }

    private SectionHeaderBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings7) {
        this(bindingComponent, v, (TextView) objArrMapBindings7[2]);
        // The three-argument constructor leaves the field at its default 0; invalidateAll then
        // replaces this -1 with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings7[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public SectionHeaderBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
