/*
 * Binds a count and a selected flag to a button-pair layout. The count becomes a plural quantity
 * message in messageView, and the flag chooses one of two string labels for positiveButton.
 * setCount sets bit 1, setSelected bit 2 and invalidateAll bit 4. executeBindings takes and clears
 * the flags under the lock. It rebuilds the message for bits 1 or 4 and the label for bits 2 or 4.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class QuantityBinding
extends ButtonPairBinding {
    /**
     * Has no include table; it maps view ids to slots 3 to 5, and slot 5 is read as the second
     * button.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131362507, 3);
        QuantityBinding.sViewsWithIds.put(2131363294, 4);
        QuantityBinding.sViewsWithIds.put(2131362075, 5);
    }

    public QuantityBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots, 0 to 5, cover the root and every view the constructor casts.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, QuantityBinding.sViewsWithIds));
    }

    private QuantityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (MaterialButton) bindings[2], (MaterialButton) bindings[5], (TextView) bindings[1]);
        // The -1 lasts only until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1L;
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public QuantityBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, TextView textView) {
        super(dataBindingComponent, view, materialButton, materialButton2, textView);
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Nothing here is observed, so field changes never mark a bit.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Variable id 44 sets the count and id 3 sets the selected flag; any other id returns
        // false.
        if (44 == n) {
            this.setCount((Integer)object);
            return true;
        }
        if (3 != n) return false;
        this.setSelected((Boolean)object);
        return true;
    }

    @Override
    public final void setSelected(Boolean bl) {
        this.selected = bl;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void setCount(Integer n) {
        this.count = n;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(44);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long l2;
        synchronized (this) {
            l2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer n = this.count;
        Boolean bl = this.selected;
        String string2 = null;
        String quantityString;
        if ((l2 & 5L) != 0L) {
            Resources resources = this.getRoot().getContext().getResources();
            // A null count unboxes to 0 to choose the plural form, while the boxed count is still
            // the format argument. Example: a count of 3 picks the form for 3 and formats it with
            // 3.
            int n2 = ViewDataBinding.safeUnbox(n);
            quantityString = resources != null ? resources.getQuantityString(2131886086, n2, n) : null;
        } else {
            quantityString = null;
        }
        long l4 = l2 & 6L;
        if (l4 != 0L) {
            boolean bl2 = ViewDataBinding.safeUnbox(bl);
            if (l4 != 0L) {
                l2 = bl2 ? (l2 | 16L) : (l2 | 8L);
            }
            Resources resources;
            int n3;
            // Only a true flag takes the first string. False and null both unbox to false and take
            // the second, so setSelected(null) shows the second label.
            if (bl2) {
                resources = this.positiveButton.getResources();
                n3 = 2132017265;
            } else {
                resources = this.positiveButton.getResources();
                n3 = 2132017269;
            }
            string2 = resources.getString(n3);
        }
        if ((6L & l2) != 0L) {
            TextViewBindingAdapter.setText(this.positiveButton, string2);
        }
        // The message is written only for bits 1 or 4, so a change of the selected flag leaves it
        // untouched.
        if ((l2 & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, quantityString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is part of both masks, 5 and 6, so one pass rewrites both the message and the
            // label.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
