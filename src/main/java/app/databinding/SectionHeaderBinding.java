package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Section header with no variables or observed fields. The dirty flag only records whether a
 * rebind is pending.
 */
public final class SectionHeaderBinding extends ChatItemSectionHeaderBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363249, 1);
        sViewsWithIds.put(2131363250, 2);
        sViewsWithIds.put(2131362483, 3);
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean I(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Flag 1 keeps w true until r clears it.
            mDirtyFlags = 1L;
        }
        D();
    }

    public SectionHeaderBinding(Y.d_2 bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
}
