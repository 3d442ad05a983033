/*
 * Binds a LinearLayout row that holds a ToggleImageButton and an included view_body_text_item
 * binding, with no expressions of its own. Its work is keeping the include in step. The
 * constructor registers it as contained, setLifecycleOwner forwards to it, and invalidateAll() and
 * executeBindings() cascade into it. hasPendingBindings() also reports the include's pending
 * state.
 */
package app.databinding;

import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public final class ToggleRowBinding3 extends ToggleButtonBinding3 {

    /**
     * Three slots: 0 for the root layout, 1 for the include, 2 for the toggle.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags;

    static {
        // The root at slot 0 hosts the include view_body_text_item, whose binding lands in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"view_body_text_item"},
            new int[] {1},
            new int[] {2131558798});
        sViewsWithIds = new SparseIntArray();
        // Maps the toggle's view id to slot 2.
        sViewsWithIds.put(2131363104, 2);
    }

    public ToggleRowBinding3(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, ToggleRowBinding3.sIncludes, ToggleRowBinding3.sViewsWithIds));
    }

    private ToggleRowBinding3(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings12) {
        // Slot 2 goes to toggle and slot 1 to content, in parameter order.
        this(bindingComponent, v, (ToggleImageButton) objArrMapBindings12[2], (TextViewBinding) objArrMapBindings12[1]);
        // Overwritten by invalidateAll() at the end of this constructor, which sets 0x2.
        this.mDirtyFlags = -1L;
        ((LinearLayout) objArrMapBindings12[0]).setTag(null);
        ViewDataBinding includedBinding3 = this.contentBinding;
        if (includedBinding3 != null) {
            // Makes the included binding report to this one, so its changes arrive through
            // onFieldChange.
            setContainedBinding(includedBinding3);
        }
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ToggleRowBinding3(DataBindingComponent bindingComponent, android.view.View root, com.melvedor.drarolio.ui.widget.ToggleImageButton toggle, TextViewBinding content) {
        super(bindingComponent, root, toggle, content);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((TextViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentBinding(TextViewBinding ContentBinding, int fieldId) {
        // fieldId 0 is the included binding's whole-object change. Only that sets bit 0x1 and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is kept on the same lifecycle owner as this binding.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports true for any variableId but stores nothing.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared without any view work, but the nested binding's bindings run on
            // every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.contentBinding);
    }

    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stays true while the included binding has work, even after this binding's own bits are
        // cleared.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the reset bit 0x2. The include is invalidated next, so both redraw in the
            // one rebind that follows.
            mDirtyFlags = 0x2;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }
}
