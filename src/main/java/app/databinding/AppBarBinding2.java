/*
 * Binds a coordinator root that holds an app bar with an included toolbar binding, and sets that
 * toolbar's navigation icon and title from resources. The constructor maps four views, registers
 * the included binding as a child and invalidates. invalidateAll sets the only bit that makes
 * executeBindings apply the icon and title, and every executeBindings call also rebinds the child.
 * Pending state combines this binding's dirty bits with the child's, and lifecycle owners are
 * forwarded to the child.
 */
package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarBinding2 extends AppBarBindingBase {
    /**
     * Four binding slots: slot 1, the app bar, includes the toolbar_primary layout, and that
     * layout's binding lands in slot 2.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{2}, new int[]{2131558781});
        sViewsWithIds = new SparseIntArray();
        // A view found only by its id, stored in slot 3 and not kept as a field.
        sViewsWithIds.put(2131362402, 3);
    }

    /**
     * Bit 1 marks a change reported by the included toolbar binding. Bit 2 is set by invalidateAll
     * and is the only bit that reapplies the icon and title.
     */
    public long mDirtyFlags;

    public AppBarBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, AppBarBinding2.sIncludes, AppBarBinding2.sViewsWithIds));
    }

    private AppBarBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (AppBarLayout) bindings[1], (ToolbarPrimaryBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.input;
        if (toolbar != null) {
            // Registering the child ties its rebinding to this binding's.
            setContainedBinding(toolbar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public AppBarBinding2(DataBindingComponent dataBindingComponent, View view, AppBarLayout appBarLayout, ToolbarPrimaryBinding toolbarPrimaryBinding) {
        super(dataBindingComponent, view, appBarLayout, toolbarPrimaryBinding);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0 is observed. A whole-object notification (field 0) sets bit 1, and other
        // field ids are ignored.
        if (localFieldId != 0) {
            return false;
        }

        ToolbarPrimaryBinding toolbarBinding = (ToolbarPrimaryBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }

        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.input.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts every variable id without storing anything, since this binding keeps no
        // variables.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Runs only after invalidateAll. A bit-1 change from the toolbar skips this block and goes
        // straight to rebinding the child.
        if ((dirtyFlags & 2L) != 0L) {
            this.input.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
            this.input.setTitle(getRoot().getResources().getString(2132018689));
        }

        // Runs the included toolbar's pending bindings in step with this one, whatever bits were
        // set.
        executeBindingsOn(this.input);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Once the own flags are clear, pending work depends only on the included toolbar.
        return this.input.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidates the child as well, so both layouts rebind fully on the next pass.
        this.input.invalidateAll();
        this.requestRebind();
    }
}
