package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * Binding with no variables or observed fields: I() accepts any id without storing it, B() ignores
 * changes, and r() only clears flags.
 */
public final class TitleTextBinding extends TitleSubtitleBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362508, 1);
        sViewsWithIds.put(2131363376, 2);
    }

    public TitleTextBinding(Y.d_2 dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 1 only marks the binding as pending for w().
            this.mDirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean I(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean B(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
