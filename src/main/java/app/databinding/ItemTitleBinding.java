/*
 * Shows the header text of an IndexHeaderViewItem in a single TextView. setItem stores the item,
 * registers it for change notices and requests a rebind, and a fieldId 0 notice from the item also
 * marks it dirty. executeBindings then reads getHeader and writes the result to the view. Bit 0x1
 * means the item changed and 0x2 means full invalidation, and either bit triggers the write.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.address.handlers.IndexHeaderViewItem;

public final class ItemTitleBinding extends ViewDataBinding {
    public IndexHeaderViewItem data;
    public long mDirtyFlags;
    public final TextView textView;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot and no include or id tables yields the root as element 0,
        // which is cast to the TextView.
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // -1L sets all 64 bits, so no dirty flag starts clear before the first invalidateAll()
        // call.
        this.mDirtyFlags = -1L;
        // The tag is cleared only after the check above has passed. It is therefore
        // gone from the view before setRootTag(view) and invalidateAll() run.
        this.textView.setTag(null);
        // setRootTag(view) and invalidateAll() come last, after every field is assigned. New field setup
        // belongs above these two calls.
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * One observable slot matches the single item registration that setItem makes.
     */
    public ItemTitleBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 1);
        this.textView = textView;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((IndexHeaderViewItem) object, fieldId);
        }
        return false;
    }

    /**
     * Handles notices from the item in slot 0. Only fieldId 0 sets the item bit; other property
     * ids are ignored and return false.
     */
    private boolean onChangeData(IndexHeaderViewItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final void setItem(IndexHeaderViewItem item) {
        // Registers the new item in slot 0 before storing it, so its later change notices reach
        // onChangeData.
        updateRegistration(0, item);
        this.data = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 47 is the same id that setVariable accepts for this item.
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndexHeaderViewItem item = data;
        // Stays null when no item is set, so the TextView is cleared.
        String titleValue = null;

        // For example, after invalidateAll the flags are 0x2, the 0x3 mask matches and the header
        // is read. A rebind with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.header
                titleValue = item.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, titleValue);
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
                // 0x2 is its own bit, separate from the item bit 0x1, and the 0x3 mask in
                // executeBindings covers both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((IndexHeaderViewItem) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public static ItemTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.list_item_contact_index_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
