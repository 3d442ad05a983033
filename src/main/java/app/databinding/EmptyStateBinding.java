/*
 * Binds a static layout with a picture and a text view and no variables, so each rebind only
 * clears the dirty flag. Construction maps three slots, clears the root's tag and calls
 * invalidateAll. invalidateAll sets the single bit 1 and queues a rebind, which executeBindings
 * resets to zero.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.R;


public final class EmptyStateBinding extends ViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.picture, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public EmptyStateBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, (IncludedLayouts) null, sViewsWithIds));
    }

    private EmptyStateBinding(View view, Object[] objArr) {
        super(0, view, null);
        this.mDirtyFlags = -1L;
        ImageView imageView = (ImageView) objArr[1];
        TextView textView = (TextView) objArr[2];
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returns true for every id and stores nothing, since the layout has no variables.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Pending only between invalidateAll and the next executeBindings, because nothing else sets a
     * bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
