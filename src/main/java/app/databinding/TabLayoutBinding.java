/*
 * Binds the tab layout screen, which has no variables. The constructor maps the root coordinator
 * layout, app bar, tabs and view pager by id, hands the pager and tabs to TabsPagerBinding, and
 * schedules one rebind. That rebind only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melvedor.drarolio.R;

public final class TabLayoutBinding extends TabsPagerBinding {

    /**
     * Slots 1 to 3 come from these ids, and slot 0 is the root CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBarLayout4, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public TabLayoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private TabLayoutBinding(View root, Object[] bindings) {
        // Slot 3 is the ViewPager2 and slot 2 the TabLayout, given in the order the superclass
        // constructor takes them.
        super(null, root, (ViewPager2) bindings[3],
                (TabLayout) bindings[2]);

        AppBarLayout appBarLayout4 = (AppBarLayout) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
            // Nothing is written to views here. Clearing the flags is what stops
            // hasPendingBindings from returning true.
            synchronized (this) {
                mDirtyFlags = 0L;
            }
    }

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
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
