/*
 * Shows a title-and-subtitle item in two text views and writes an empty string where a value is
 * null or empty. setItem registers the item in observable slot 0, so property changes on the item
 * come back through onFieldChange as separate dirty bits. executeBindings snapshots and clears the
 * bits. Depending on which bits are set, it re-reads the title, the subtitle or both, then writes
 * the matching view.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem;

/**
 * Binds a TitleSubtitleItem into two text views. Dirty bits: 0x1 item replaced or whole-item
 * change, 0x2 property 121 (title), 0x4 property 115 (subtitle), 0x8 full rebind from invalidateAll().
 */
public final class TitleSubtitleBinding3 extends ViewDataBinding {

    public TitleSubtitleItem item;

    public long dirtyFlags;

    public final TextView subtitleView;

    public final TextView titleView;

    public TitleSubtitleBinding3(DataBindingComponent bindingComponent, View v) {
        // Three slots: 0 the ConstraintLayout root, 1 the title view, 2 the subtitle view.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
    }

    private TitleSubtitleBinding3(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings25) {
        this(bindingComponent, v, (TextView) objArrMapBindings25[2], (TextView) objArrMapBindings25[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArrMapBindings25[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public TitleSubtitleBinding3(final DataBindingComponent bindingComponent, final View root_,
                                 final TextView view0,
                                 final TextView view1) {
        // Asks for one observable field slot, used by the item.
        super(bindingComponent, root_, 1);
        this.subtitleView = view0;

        this.titleView = view1;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0 :
            return onChangeItem((TitleSubtitleItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(final TitleSubtitleItem Item, final int propertyId) {
        // Id 0 (the whole item) sets 0x1, which both masks contain. Ids 121 and 115 each touch one
        // view only. Any other id returns false.
        if (propertyId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (propertyId == 121) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (propertyId == 115) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; a value that is not a TitleSubtitleItem throws
        // ClassCastException at the cast.
        if (47 == variableId) {
            setItem((TitleSubtitleItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setItem(final TitleSubtitleItem Item) {
        // The slot-0 listener moves to the new item, so property changes on the previous item no
        // longer reach onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during this pass wait for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleSubtitleItem Item = this.item;
        boolean itemSubtitleNotEmpty = false;
        CharSequence itemTitleTitleView = null;
        CharSequence itemTitle;
        boolean itemTitleNotEmpty;
        CharSequence itemSubtitle;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb combines title (0x2), whole item (0x1) and full (0x8); 0xd swaps 0x2 for
            // subtitle (0x4). Example: after property 115 alone the snapshot is 0x4, so 0xb misses
            // and the title view is left alone while the subtitle is read and written.
            if ((dirtyFlags & 0xbL) != 0) {
                if (Item != null) {
                    // read item.title
                    itemTitle = Item.getTitle();
                } else {
                    itemTitle = null;
                }
                // TextUtils.isEmpty counts both null and zero-length text as empty.
                boolean itemTitleIsEmpty = TextUtils.isEmpty(itemTitle);
                itemTitleNotEmpty = !itemTitleIsEmpty;
                if ((dirtyFlags & 0xbL) != 0) {
                    dirtyFlags |= !itemTitleIsEmpty ? 128L : 64L;
                }
            } else {
                itemTitleNotEmpty = false;
                itemTitle = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (Item != null) {
                    // read item.subtitle
                    itemSubtitle = Item.getSubtitle();
                } else {
                    itemSubtitle = null;
                }
                boolean itemSubtitleIsEmpty = TextUtils.isEmpty(itemSubtitle);
                itemSubtitleNotEmpty = !itemSubtitleIsEmpty;
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= !itemSubtitleIsEmpty ? 32L : 16L;
                }
            } else {
                itemSubtitle = null;
            }
        } else {
            itemTitleNotEmpty = false;
            itemSubtitle = null;
            itemTitle = null;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (!itemSubtitleNotEmpty) {
                itemSubtitle = "";
            }
        } else {
            itemSubtitle = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null item, a null title and an empty title all give "" here; only a non-empty
            // title is passed through. The subtitle above follows the same rule.
            itemTitleTitleView = itemTitleNotEmpty ? itemTitle : "";
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitleTitleView);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 falls in both masks, so the next pass reads and writes both texts. Unlike
                // setItem, this notifies no property.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
