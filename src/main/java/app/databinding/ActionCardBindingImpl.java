package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;

/**
 * Has no bindable variables. Only bit 1, the full rebind, is ever set, and a pass just clears it.
 */
public final class ActionCardBindingImpl extends ActionCardBinding {
    public static final SparseIntArray includedIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        includedIds = sparseIntArray;
        sparseIntArray.put(R.id.cardTitle, 1);
        includedIds.put(R.id.notificationIcon, 2);
        includedIds.put(R.id.actionButton, 3);
    }

    public ActionCardBindingImpl(Y.d_2 dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, TextView textView) {
        super(dataBindingComponent, view, materialButton, materialCardView, textView);
    }

    @Override
    public final boolean w() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        D();
    }

    @Override
    public final boolean B(int i, int i6, Object obj) {
        // No slots are observed, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean I(int i, Object obj) {
        // Every id is reported as handled, even though nothing is stored.
        return true;
    }

    @Override
    public final void r() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
