/*
 * Binds one title string onto the text view of a card layout and tracks pending work in a dirty
 * bit mask. Calling setTitle, or setVariable with id 58, stores the string, sets bit 1 and
 * requests a rebind. invalidateAll replaces the mask with bit 2. executeBindings takes and clears
 * the mask under the lock, then writes the text if either bit was set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.melvedor.drarolio.R;

public final class CardTextBinding extends CardTitleBinding {

    /**
     * Puts the text view's resource id at slot 2 of the array that mapBindings fills; the
     * constructor reads only slots 0 and 1, the card and the title view.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the title changed and bit 2 means a full invalidation. Every read and write of
     * the mask happens inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 2);
    }

    public CardTextBinding(DataBindingComponent bindingComponent, View v) {
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, CardTextBinding.sViewsWithIds));
    }

    private CardTextBinding(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings22) {
        this(bindingComponent, v, (MaterialCardView) objArrMapBindings22[0], (TextView) objArrMapBindings22[1]);
        // Starts at -1, with every bit set, until invalidateAll narrows it to bit 2.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings used to match these views.
        this.card.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public CardTextBinding(
        final DataBindingComponent component,
        final View root,
        final MaterialCardView card,
        final TextView text) {
        super(component, root, card, text);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean handled = true;
        // Only variable id 58 is known. Any other id returns false and leaves all state unchanged.
        if(58 != variableId) {
            handled = false;
            return handled;
        }
        setTitle((String)value);
        return true;
    }

    @Override
    public void setTitle(final String title) {
        this.title = title;

        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        requestRebind();

    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            dirtyFlags = 0L;
        }

        String text = title;
        // Mask 3 covers bit 1 (title set) and bit 2 (invalidateAll). For example, flags 2 right
        // after construction writes the initial title, which may be null.
        if((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }

        requestRebind();
    }
}
