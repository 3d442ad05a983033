/*
 * Binds a card list item layout that has no variables. Construction maps the view tree, clears the
 * card's tag and schedules one rebind, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;

public final class CardListItemBinding extends CardTextBinding2 {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns. Slot 0 is the root,
     * which the constructor casts to MaterialCardView, and slot 3 is passed on as the label.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline24, 1);
        sViewsWithIds.put(R.id.radioButton2, 2);
        sViewsWithIds.put(R.id.textView79, 3);
    }
    public long mDirtyFlags;

    public CardListItemBinding(DataBindingComponent bindingComponent, View v) {
        // 4 is the slot count: the root plus the three ids above.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 4, null, CardListItemBinding.sViewsWithIds));
    }

    private CardListItemBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings11) {
        this(bindingComponent, v, (MaterialCardView) objArrMapBindings11[0], (TextView) objArrMapBindings11[3]);
        // Runs after the chained constructor returns, and invalidateAll below then replaces the
        // value with 0x1.
        this.mDirtyFlags = -1L;
        this.cardView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public CardListItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardView, TextView label) {
        super(bindingComponent, root, cardView, label);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
            // With no variables there is nothing to write to views. Clearing the flags here is
            // what makes hasPendingBindings return false after a rebind.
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
