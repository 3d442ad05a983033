/*
 * Concrete binding for a layout with two Material buttons and two
 * view_text_toggle_filled_watermelon includes, built on TextToggleBindingBase. It has no data
 * variables. The toggles' labels come from two string resources written on the first binding pass,
 * and later passes only run the toggles' own pending bindings. The constructor links both toggles
 * as child bindings, and lifecycle owner, invalidation and pending checks are all forwarded to
 * them.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;


import com.google.android.material.button.MaterialButton;

/**
 * Binding with two included filled text toggles whose labels come from string resources.
 */
public final class WatermelonToggleBinding extends TextToggleBindingBase {

    public static final IncludedLayouts INCLUDES = new IncludedLayouts(10);

    public static final SparseIntArray VIEW_IDS;

    /**
     * Dirty bits are 0x1 for the first toggle, 0x2 for the second toggle and 0x4 for full
     * invalidation.
     */
    public long dirty;

    static {
        // The root in slot 0 includes the same toggle layout twice, filling slots 1 and 2.
        INCLUDES.setIncludes(0,
                new String[]{"view_text_toggle_filled_watermelon", "view_text_toggle_filled_watermelon"},
                new int[]{1, 2}, new int[]{2131558887, 2131558887});
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 3 to 9. Of these, only slots 4 and 5, the two buttons, are
        // read.
        VIEW_IDS.put(2131362460, 3);
        VIEW_IDS.put(2131362065, 4);
        VIEW_IDS.put(2131362111, 5);
        VIEW_IDS.put(2131363371, 6);
        VIEW_IDS.put(2131362302, 7);
        VIEW_IDS.put(2131362295, 8);
        VIEW_IDS.put(2131362286, 9);
    }

    public WatermelonToggleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, WatermelonToggleBinding.INCLUDES, WatermelonToggleBinding.VIEW_IDS));
    }

    // The count 10 stays above every index read, the largest being 5.
    // Both toggle includes are ToggleButtonBinding5, passed as bindings[2] then
    // bindings[1]. Swapping them compiles silently and exchanges the two toggles.
    private WatermelonToggleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ToggleButtonBinding5) bindings[2], (ToggleButtonBinding5) bindings[1]);
        this.dirty = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding firstToggle = this.firstToggle;
        // Each toggle is linked as a child binding only if its include was found.
        if (firstToggle != null) {
            setContainedBinding(firstToggle);
        }
        ViewDataBinding secondToggle = this.secondToggle;
        if (secondToggle != null) {
            setContainedBinding(secondToggle);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public WatermelonToggleBinding(DataBindingComponent bindingComponent, View root, MaterialButton first,
                                   MaterialButton second, ToggleButtonBinding5 firstToggle, ToggleButtonBinding5 secondToggle) {
        super(bindingComponent,
                root,
                first,
                second,
                firstToggle,
                secondToggle
        );
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewOwner) {
        super.setLifecycleOwner(viewOwner);
        // Both toggles are dereferenced here without a null check, so both includes must be
        // present.
        this.secondToggle.setLifecycleOwner(viewOwner);
        this.firstToggle.setLifecycleOwner(viewOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, the only bit executeBindings tests, so the next pass writes both labels
            // again.
            this.dirty = 0x4L;
        }
        this.secondToggle.invalidateAll();
        this.firstToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirty != 0) {
                return true;
            }
        }
        // Pending work in either toggle counts as pending here.
        if (this.secondToggle.hasPendingBindings()) {
            return true;
        }
        if (this.firstToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldIndex, Object update, int localDataVariableIndex) {
        // Index 0 is the first toggle and index 1 the second. A handler sets its bit and returns
        // true only for fieldId 0.
        switch (localFieldIndex) {
            case 0:
                return onChangeFirstToggle((ToggleButtonBinding5) update, localDataVariableIndex);
            case 1:
                return onChangeSecondToggle((ToggleButtonBinding5) update, localDataVariableIndex);
        }
        return false;
    }

    private boolean onChangeFirstToggle(ToggleButtonBinding5 firstToggleVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No branch tests 0x1 or 0x2, so a toggle change brings a pass that only runs the
                // includes' bindings.
                this.dirty |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondToggle(ToggleButtonBinding5 secondToggleVar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirty |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirty;
            // The flags are copied and cleared under the lock, so bits set during the pass wait
            // for the next one.
            this.dirty = 0L;
        }
        // The labels are constant, so they are only set on the first pass
        if ((dirtyFlags & 0x4L) != 0) {
            // For example, dirty is 0x4 after construction, so the first pass sets both texts. A
            // later pass from a toggle change, with dirty 0x1, skips them.
            this.firstToggle.setText(getRoot().getResources().getString(2132018597));
            this.secondToggle.setText(getRoot().getResources().getString(2132018598));
        }
        // Both toggles' own bindings run on every pass, second then first, the same order used in
        // invalidateAll and hasPendingBindings.
        executeBindingsOn(this.secondToggle);
        executeBindingsOn(this.firstToggle);
    }
}
