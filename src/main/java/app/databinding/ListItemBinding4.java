/*
 * Concrete binding for a list item layout that only locates its views and binds no data. It
 * accepts any variable and ignores field changes, and a rebind does nothing but clear the dirty
 * flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


public final class ListItemBinding4 extends ItemHeaderBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(2131362458, 1);
        VIEW_IDS.put(2131362509, 2);
        VIEW_IDS.put(2131363378, 3);
        VIEW_IDS.put(2131363371, 4);
    }

    public ListItemBinding4(DataBindingComponent bindingComponent, View view) {
        // The array size 5 covers indices 0 through 4 from the id map. No includes are passed, so
        // nothing is nested.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, ListItemBinding4.VIEW_IDS));
    }

    private ListItemBinding4(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        // Index 1 is found by the id map but not handed on; only the root, the image and the two
        // text views go to the superclass.
        this(bindingComponent, view, (ConstraintLayout) mapped[0], (ImageView) mapped[2], (TextView) mapped[4], (TextView) mapped[3]);
        this.dirtyFlags = -1L;
        this.root.setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 set just above with the single full-rebind bit 0x1 and schedules a
        // rebind.
        this.invalidateAll();
    }

    public ListItemBinding4(DataBindingComponent bindingComponent, View view, ConstraintLayout layout, ImageView view1, TextView view2, TextView view3) {
        super(bindingComponent, view, layout, view1, view2, view3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, so callers see any variable as accepted even though none is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
