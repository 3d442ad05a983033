/*
 * Binds a ConstraintLayout row whose views are all located by view ID, passing one text view up to
 * TitleSubtitleBinding; it observes nothing and writes nothing to its views at bind time.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables or observed fields: setVariable() accepts any id without storing it, B() ignores
 * changes, and executeBindings() only clears flags.
 */
public final class TitleTextBinding extends TitleSubtitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // mapBindings places these two IDs in slots 1 and 2; only slot 2 is passed on, as the
        // TextView.
        sViewsWithIds.put(2131362508, 1);
        sViewsWithIds.put(2131363376, 2);
    }

    public TitleTextBinding(DataBindingComponent bindingComponent, View v) {
        // The array has three slots: 0 is the ConstraintLayout root, and 1 and 2 are the ID-mapped
        // views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, TitleTextBinding.sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings20) {
        this(bindingComponent, v, (TextView) objArrMapBindings20[2]);
        // The constructor's last step, invalidateAll, replaces -1 with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings20[0]).setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TitleTextBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks the binding as pending for hasPendingBindings().
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
