/*
 * Binds a TitleItem to a single TextView that is itself the root view. setItem() observes the item
 * as local field 0, stores it and requests a rebind. Item changes of field 0 or 121 and
 * invalidateAll() set further bits. Each of those bits falls in the 0x7 mask, so any of them makes
 * executeBindings() rewrite the label.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TitleItem;


/**
 * Binding for a row that shows the title of a title item, or an empty text when it has none.
 */
public final class TextItemBinding extends ViewDataBinding {
    public TitleItem mItem;
    // The mask consisting of binding identifiers for observable fields.
    public long mDirtyFlags;
    public final TextView label;

    public TextItemBinding(DataBindingComponent bindingComponent, View v) {
        // The single mapped slot is the root, cast to the label; the rest of the setup runs here,
        // after the three-argument constructor has stored the view.
        this(bindingComponent, v, (TextView) mapBindings(bindingComponent, v, 1, null, null)[0]);
        // Overwritten by invalidateAll() below, which sets 0x4.
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TextItemBinding(DataBindingComponent bindingComponent, View root, TextView label) {
        super(bindingComponent, root, 1);
        this.label = label;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((TitleItem) observable, fieldId);
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only id 47 is accepted, and it sets the item.
        if (47 == variableId) {
            setItem((TitleItem) value);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Updates the shown title item and triggers a rebind so the text is refreshed.
     */
    public final void setItem(TitleItem item) {
        // Drops the listener on the previous item and observes the new one; a null item only
        // clears it.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TitleItem item = mItem;
        // 0x7 covers a new or wholly changed item (0x1), a field-121 change (0x2) or a full
        // invalidation (0x4).
        long itemDirtyFlags = dirtyFlags & 0x7L;
        boolean titleIsEmpty = false;
        CharSequence emptyTitle = null;
        CharSequence title;

        if (itemDirtyFlags != 0L) {
            if (item != null) {
                // read item.title
                title = item.getTitle();
            } else {
                title = null;
            }
            // read item.title == null
            titleIsEmpty = title == null;
            if (itemDirtyFlags != 0L) {
                if (titleIsEmpty) {
                    // 0x10 marks a null title and 0x8 a present one; the label text below follows
                    // the same test.
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        } else {
            title = null;
        }

        long textDirtyFlags = dirtyFlags & 0x7L;
        // Example: a null item or a null title puts "" on the label; title "Ward" puts "Ward".
        if (textDirtyFlags != 0L) {
            // read item.title == null ? "" : item.title
            emptyTitle = titleIsEmpty ? "" : title;
        }
        if (textDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, emptyTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which is enough for the next pass to rewrite the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeItem(TitleItem Item, int fieldId) {
        switch (fieldId) {
            // Field 0 (whole item) and field 121 both lead to a rewrite of the label; other fields
            // are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 121: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
