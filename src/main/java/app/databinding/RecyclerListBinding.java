/*
 * Concrete binding for a ConstraintLayout that holds a RecyclerView and binds no variables.
 * Construction maps the views, hands the RecyclerView to RecyclerBinding and requests one rebind.
 * After that, setVariable accepts any id without storing anything, onFieldChange ignores every
 * change, and executeBindings only clears the dirty flag.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import com.melvedor.drarolio.R;

public final class RecyclerListBinding extends RecyclerBinding {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Lets mapBindings find the view with id follow and put it in slot 1, the slot the private
        // constructor casts to RecyclerView.
        sparseIntArray.put(R.id.follow, 1);
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root ConstraintLayout at 0 and the follow view at 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, RecyclerListBinding.sViewIds));
    }

    private RecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (RecyclerView) bindings[1]);
        // The root container's plain tag is cleared after the flags
        // are set and before setRootTag(view) and invalidateAll(). This matches the order
        // used in the other cases that pass a sViewsWithIds table.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set during construction with 1, so hasPendingBindings stays true
            // until executeBindings zeroes the flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so a caller setting any variable sees it as accepted even
        // though nothing is stored.
        return true;
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
