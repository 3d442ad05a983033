package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickHandler;
import callback.ClickListener;
import app.flow.mapping.InviteOptionsModel;

/**
 * Binds an InviteOptionsModel to two labels. A title click calls onFirstOptionClick and a subtitle
 * click calls onSecondOptionClick.
 */
public final class DividerOptionsBinding extends TwoLabelBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        // Slots 3 and 4 sit above the slots 0–2 that the constructor reads, and below the 5 passed
        // to ViewDataBinding.A.
        sViewsWithIds.put(2131362292, 3);
        sViewsWithIds.put(2131362293, 4);
    }

    public DividerOptionsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private DividerOptionsBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(1, 0, this);
        // Both listeners are assigned before invalidateAll(), because executeBindings() reads them once bit 0x2 is set.
        mCallback2 = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setItem(((InviteOptionsModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(InviteOptionsModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 causes no view work in executeBindings(). Clicks read mItem when they happen, so a new
            // item takes effect without rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll() sets bit 0x2, so the listeners are attached once per reset, not on every item
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(mCallback1);
            this.subtitleView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId) {
        // Ids 1 and 2 match the ClickListeners built in the constructor. Any other id is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                InviteOptionsModel item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                // With no item set, the click does nothing.
                if (itemJavaLangObjectNull) {
                    item.onFirstOptionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                InviteOptionsModel item = mItem;
                boolean itemJavaLangObjectNull = false;
                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {
                    item.onSecondOptionClick();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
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
            // This assigns rather than ORs, so a pending item bit is dropped and only 0x2 remains.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

}
