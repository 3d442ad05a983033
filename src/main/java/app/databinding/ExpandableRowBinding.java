package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.Refreshable;
import callback.ClickHandler;
import callback.ClickListener;

/**
 * Rotates the icon from isEnabled, and a click on the container calls refresh() on item.
 */
public final class ExpandableRowBinding extends ImageToggleBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback;

    static {
        // Slots 3–5 sit above the slots 0–2 that the constructor reads, and below the 6 passed to
        // ViewDataBinding.A.
        sViewsWithIds.put(2131362071, 3);
        sViewsWithIds.put(2131363378, 4);
        sViewsWithIds.put(2131362086, 5);
    }

    public ExpandableRowBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ExpandableRowBinding(View root, Object[] bindings) {
        super(null, root, ((ImageView) (bindings[2])), ((LinearLayout) (bindings[1])));
        this.iconView.setTag(null);
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 33 routes to setFlag and id 5 to setItem. Any other id returns false.
        if (33 == variableId) {
            setFlag(((java.lang.Boolean) (variable)));
        } else if (5 == variableId) {
            setItem(((Refreshable) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(Refreshable Item) {
        this.item = Item;
        synchronized (this) {
            // executeBindings() never tests bit 0x2. onClick reads item at click time, so swapping the item
            // redraws nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void setFlag(java.lang.Boolean Flag) {
        this.isEnabled = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean flag = this.isEnabled;
        float rotationXFlag = 0.0f;
        boolean flagBoolean = false;

        // 0x5 is the flag bit 0x1 plus the reset bit 0x4, so the first pass after invalidateAll() applies the
        // rotation even if setFlag was never called.
        if ((dirtyFlags & 0x5L) != 0) {
            // read flag
            flagBoolean = ViewDataBinding.safeUnbox(flag);
            if ((dirtyFlags & 0x5L) != 0) {
                if (flagBoolean) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // flipped upside down while the flag is set
            rotationXFlag = flagBoolean ? 180.0f : 0.0f;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The rotation is applied only when the build SDK is at least 11. Otherwise the icon keeps
            // whatever rotation it already has.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.iconView.setRotationX(rotationXFlag);
            }
        }
        // Only invalidateAll() sets 0x4, so the click listener is attached once per reset.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // localize variables for thread safety
        Refreshable item = this.item;
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        // A click with no item set is ignored.
        if (itemJavaLangObjectNull) {
            item.refresh();
        }
    }

    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): item
        flag 2 (0x4L): null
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
            // This replaces pending bits, leaving only 0x4, so the next pass redoes both the
            // rotation and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
