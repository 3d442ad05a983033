/*
 * Concrete binding for the action card. It finds the card, title and button in the inflated view
 * tree and then keeps only a one-bit dirty state, because it has no variables and writes nothing
 * to the views.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;

public final class ActionCardBindingImpl extends ActionCardBinding {
    /**
     * View ids and the slots they take in the four-element array that mapBindings fills; slot 0 is
     * not listed and holds the root card.
     */
    public static final SparseIntArray includedIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        includedIds = sparseIntArray;
        sparseIntArray.put(R.id.cardTitle, 1);
        includedIds.put(R.id.notificationIcon, 2);
        includedIds.put(R.id.actionButton, 3);
    }

    public ActionCardBindingImpl(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, ActionCardBindingImpl.includedIds));
    }

    private ActionCardBindingImpl(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings10) {
        this(bindingComponent, v, (MaterialButton) objArrMapBindings10[3], (MaterialCardView) objArrMapBindings10[0], (TextView) objArrMapBindings10[2]);
        // The all-ones value is replaced at once by invalidateAll(), which leaves only bit 1 and
        // requests a rebind.
        this.dirtyFlags = -1L;
        this.cardView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ActionCardBindingImpl(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialCardView materialCardView, TextView textView) {
        super(dataBindingComponent, view, materialButton, materialCardView, textView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i6) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // No id is handled, since nothing is stored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, since there are no variables or bound
        // expressions to apply.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
