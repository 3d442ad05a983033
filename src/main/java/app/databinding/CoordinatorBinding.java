/*
 * Binds a coordinator layout that holds an app bar with an included toolbar, an included loading
 * view and a fragment container. It sets no variables of its own. A full invalidation (bit 2) sets
 * the loading view to false and gives the toolbar a navigation icon; a change reported by the
 * toolbar include only sets bit 1. Each executeBindings pass then flushes both includes, and
 * hasPendingBindings, invalidateAll and setLifecycleOwner all forward to both includes.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

public final class CoordinatorBinding extends NestedItemBinding {

    /**
     * mapBindings fills a 5-slot array. Slot 0, the root, includes one layout into slot 3, and
     * slot 1, the app bar, includes one into slot 2. viewIds puts the fragment container into slot
     * 4.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    static {
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"view_loading"}, new int[] {3}, new int[] {2131558846});
        includes.setIncludes(1, new String[] {"toolbar_primary"}, new int[] {2}, new int[] {2131558781});
        viewIds = new SparseIntArray();
        viewIds.put(2131362759, 4);
    }

    public final ProgressBinding loadingLayout;
    /**
     * Bit 1 means the toolbar include changed and bit 2 means a full invalidation. The mask starts
     * with every bit set.
     */
    public long dirtyFlags = -1L;

    public CoordinatorBinding(final View root) {
        this(root, mapBindings(null, root, 5, includes, viewIds));
    }

    private CoordinatorBinding(View root, Object[] bindings) {
        super(null, root, (ToolbarPrimaryBinding) bindings[2]);
        final FragmentContainerView container = (FragmentContainerView) bindings[4];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        loadingLayout = (ProgressBinding) bindings[3];
        if(loadingLayout != null) {
            setContainedBinding(loadingLayout);
        }
        ((AppBarLayout) bindings[1]).setTag(null);
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        final ViewDataBinding toolbarBinding = nestedBinding;
        if(toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if(localFieldId != 0) {
            return false;
        }
        // Only local field 0, the toolbar include, is tracked.
        return onChangeNestedBinding((ToolbarPrimaryBinding) object, fieldId);
    }

    private boolean onChangeNestedBinding(final ToolbarPrimaryBinding toolbarBinding, final int fieldId) {
        // Field id 0 stands for any change of the include; other ids are ignored.
        if(fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        nestedBinding.setLifecycleOwner(owner);
        loadingLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled = true;
        return handled;

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll sets bit 2, so these fixed values are pushed once per full
        // invalidation and not on toolbar changes (bit 1).
        if((flags & 2L) != 0L) {
            this.loadingLayout.setLoading(Boolean.valueOf(false));
            this.nestedBinding.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        // The includes are flushed on every pass, whether or not this binding's own bits were set.
        executeBindingsOn(this.nestedBinding);
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work if either include has any, even when this binding's own mask is
        // clear.
        if(nestedBinding.hasPendingBindings()) {
            return true;
        }

        if(loadingLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        // Invalidating the includes as well makes the next pass rebind them from scratch.
        this.nestedBinding.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.requestRebind();
    }
}
