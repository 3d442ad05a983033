/*
 * Binds a list screen to two variables, a title string and a Boolean flag; the screen has a
 * toolbar include, a loading include, a fast-scroll list and an extended floating action button.
 * Setters mark a dirty bit and request a rebind. executeBindings takes and clears those bits under
 * the object lock, updates only the views tied to them, then runs both includes. Lifecycle owners,
 * invalidation and pending-binding checks are passed on to both includes.
 */
package app.databinding;

import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import bindingadapters.DrawableAdapters;

public final class IndexedListBinding extends ContactIndexBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // The loading layout is included inside the view at slot 0 and bound at slot 4, and the
        // toolbar layout is included inside slot 1 and bound at slot 3; slot 5 is a plain view
        // found by its id.
        IndexedListBinding.sIncludes.setIncludes(0, new String[]{"view_loading"}, new int[]{4}, new int[]{2131558846});
        IndexedListBinding.sIncludes.setIncludes(1, new String[]{"toolbar_primary"}, new int[]{3}, new int[]{2131558781});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362953, 5);
    }

    /**
     * Local field 0 is the toolbar include and 1 is the progress include; only a whole-object
     * change (field id 0) marks a bit and returns true. No mask in executeBindings tests 0x1 or
     * 0x2, so their only effect is to keep hasPendingBindings true until the next pass.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ProgressBinding progressBinding = (ProgressBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                    z = true;
                }
            }
            return z;
        }
        ToolbarPrimaryBinding toolbarPrimaryBinding = (ToolbarPrimaryBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                z = true;
            }
        }
        return z;
    }

    /**
     * Both includes get the same lifecycle owner as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.mHeader.setLifecycleOwner(owner);
        this.mFooter.setLifecycleOwner(owner);
    }

    /**
     * Id 123 sets the title and 106 sets the flag; any other id returns false to show it was not
     * handled, and a value of the wrong type fails the cast.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (123 == i) {
            this.setTitle((String) obj);
        } else {
            if (106 != i) {
                return false;
            }
            this.setFlag((Boolean) obj);
        }
        return true;
    }

    /**
     * Bit 0x8 makes the next pass reapply only the button's enabled state.
     */
    @Override
    public final void setFlag(Boolean mFlag) {
        this.mFlag = mFlag;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(106);
        this.requestRebind();
    }

    @Override
    public final void setTitle(String mTitle) {
        this.mTitle = mTitle;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(123);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // marks work for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String mTitle = this.mTitle;
        Boolean mFlag = this.mFlag;
        // Bit 0x10 is set only by invalidateAll, so both masks fire on a full pass. For example,
        // after setFlag(true) alone flags is 0x8, which gives n2 = 0x8 and n6 = 0, so only the
        // button is updated and a null flag unboxes to false.
        long n6 = flags & 0x14L;
        long n2 = flags & 0x18L;
        boolean bl = n2 != 0L ? ViewDataBinding.safeUnbox(mFlag) : false;
        if (n2 != 0L) {
            DrawableAdapters.setEnabled(this.fabAction, bl);
        }
        if ((flags & 0x10L) != 0L) {
            // The navigation icon does not depend on either variable, so it is set only on a full
            // pass.
            this.mHeader.setNavigationIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231157));
        }
        if (n6 != 0L) {
            this.mHeader.setTitle(mTitle);
        }
        executeBindingsOn(this.mHeader);
        executeBindingsOn(this.mFooter);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mHeader.hasPendingBindings()) {
            return true;
        }
        if (this.mFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 16 replaces any pending bits instead of OR-ing them; 0x10 alone satisfies all
     * three masks in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.mHeader.invalidateAll();
        this.mFooter.invalidateAll();
        this.requestRebind();
    }

    /**
     * Finds the six view slots and the included bindings under the root view before the private
     * constructor assigns them.
     */
    public IndexedListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, IndexedListBinding.sIncludes, IndexedListBinding.sViewsWithIds));
    }

    // The count 6 stays above the largest index read here, 5, the fast-scroll
    // list.
    // Two included bindings come in here, progress at index 4 and the toolbar at
    // index 3. Each is linked on its own further down.
    private IndexedListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ExtendedFloatingActionButton) bindings[2], (ProgressBinding) bindings[4], (IndexFastScrollRecyclerView) bindings[5], (ToolbarPrimaryBinding) bindings[3]);
        // All bits are set first; invalidateAll at the end narrows this to the full-pass bit.
        this.dirtyFlags = -1L;
        this.fabAction.setTag(null);
        ViewDataBinding progress = this.mFooter;
        if (progress != null) {
            setContainedBinding(progress);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((AppBarLayout) bindings[1]).setTag(null);
        ViewDataBinding toolbar = this.mHeader;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }

    public IndexedListBinding(DataBindingComponent dataBindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, ProgressBinding progressBinding, IndexFastScrollRecyclerView indexFastScrollRecyclerView, ToolbarPrimaryBinding toolbarPrimaryBinding) {
        super(dataBindingComponent, view, extendedFloatingActionButton, progressBinding, indexFastScrollRecyclerView, toolbarPrimaryBinding);
    }
}
