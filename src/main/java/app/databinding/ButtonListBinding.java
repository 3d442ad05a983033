/*
 * Binds a layout of two MaterialButtons and a RecyclerView that has no binding expressions. The
 * public constructor maps the view tree into five slots, passes the buttons and list up to
 * TwoButtonListBinding, and ends in invalidateAll(). That leaves one dirty bit, which keeps
 * hasPendingBindings() true until executeBindings() clears it.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ButtonListBinding extends TwoButtonListBinding {

    /**
     * Maps view ids to binding slots 1–4 for mapBindings; slot 0 holds the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362536, 1);
        sViewsWithIds.put(2131362954, 2);
        sViewsWithIds.put(2131362122, 3);
        sViewsWithIds.put(2131362102, 4);
    }

    public ButtonListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ButtonListBinding.sViewsWithIds));
    }

    private ButtonListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 4 becomes positive, slot 3 negative and slot 2 the list. The argument order follows
        // the constructor's parameters, not the slot order.
        this(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[2]);
        // The -1L is set after the chained constructor returns, and invalidateAll() two lines
        // later replaces it with 0x1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ButtonListBinding(DataBindingComponent bindingComponent, android.view.View root, com.google.android.material.button.MaterialButton positive, com.google.android.material.button.MaterialButton negative, androidx.recyclerview.widget.RecyclerView list) {
        super(bindingComponent, root, positive, negative, list);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty or requests a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports true for any variableId but stores nothing, so no variable changes what is
        // drawn.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view work happens here. The pass only clears the flags, so hasPendingBindings() reads false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings() true until the next executeBindings() clears it.
            mDirtyFlags = 0x1;
        }
        // Schedules the pass that runs executeBindings() and clears the bit.
        requestRebind();
    }
}
