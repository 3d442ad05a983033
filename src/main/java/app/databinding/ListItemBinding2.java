/*
 * Binds a label and an item container from plain variables. text goes to the label, and enabled
 * goes to DrawableAdapters.bindEnabled. items and count go to ChatUtils.bindItems, together with
 * the list and count from the previous pass. Nothing is observed (zero local fields), so changes
 * arrive only through setVariable, each setting one bit: 1 text, 2 count, 4 enabled and 8 items,
 * with 16 for the first full pass.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chat.mapping.ChatUtils;
import adapters.DrawableAdapters;


import java.util.List;

@SuppressWarnings("this-escape")
public final class ListItemBinding2 extends ViewDataBinding {

    public final LinearLayout container;
    public List items;
    public Integer count;
    /**
     * selectedItems and selectedIndex start as null and 0, so the first bindItems call sees no
     * previous list.
     */
    public List selectedItems;
    public int selectedIndex;
    public Boolean enabled;
    public final TextView label;

    public CharSequence text;

    public long dirtyFlags;

    public ListItemBinding2(DataBindingComponent bindingComponent, View v) {
        // Three bound slots, with no included layouts and no id-mapped views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 3, null, null));
    }

    private ListItemBinding2(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings13) {
        this(bindingComponent, v, (LinearLayout) objArrMapBindings13[2], (TextView) objArrMapBindings13[1]);
        // Every bit set here is replaced by 16 in the invalidateAll call below.
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        ((LinearLayout) objArrMapBindings13[0]).setTag(null);
        this.label.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ListItemBinding2(DataBindingComponent dataBindingComponent, View view, LinearLayout linearLayout, TextView textView) {

        super(dataBindingComponent, view, 0);

        this.container = linearLayout;

        this.label = textView;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so no change is ever accepted here.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 121, 53, 107 and 48 set text, count, enabled and items. A value of the wrong type
        // fails the cast with ClassCastException, and any other id returns false.
        if (121 == i) {
            CharSequence charSequence = (CharSequence) obj;
            this.text = charSequence;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(121);
            requestRebind();
            return true;
        } else if (53 == i) {
            Integer num = (Integer) obj;
            this.count = num;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(53);
            requestRebind();
            return true;
        } else if (107 == i) {
            Boolean bool = (Boolean) obj;
            this.enabled = bool;
            synchronized (this) {
                dirtyFlags |= 4;
            }
            notifyPropertyChanged(107);
            requestRebind();
            return true;
        } else if (48 == i) {
            List list = (List) obj;
            this.items = list;
            synchronized (this) {
                dirtyFlags |= 8;
            }
            notifyPropertyChanged(48);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long j;

        boolean z;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }

        CharSequence charSequence = this.text;
        Integer num = this.count;
        Boolean bool = this.enabled;
        List list = this.items;
        // 17 is 1 + 16: the text changed or this is the first pass.
        long j2 = j & 17;

        int i = 0;
        // 26 is 2 + 8 + 16: count, items or the first pass. A null count unboxes to 0, so new
        // items with no count are bound with 0.
        if ((j & 26) != 0) {
            i = ViewDataBinding.safeUnbox(num);
        }
        // 20 is 4 + 16; a null enabled unboxes to false.
        long j3 = j & 20;
        if (j3 != 0) {
            z = ViewDataBinding.safeUnbox(bool);
        } else {
            z = false;
        }
        if ((j & 26) != 0) {
            // This call runs before the fields are updated below, so bindItems gets the previous
            // list and index alongside the new ones.
            ChatUtils.bindItems(this.container, this.selectedItems, this.selectedIndex, list, i);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.label, charSequence);
        }
        if (j3 != 0) {
            DrawableAdapters.bindEnabled(this.label, z);
        }
        // remember what was bound so the next pass can compare against it
        if ((j & 26) != 0) {
            this.selectedItems = list;
            this.selectedIndex = i;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the first-pass bit, which every mask in executeBindings includes.
            dirtyFlags = 16;
        }
        requestRebind();
    }
}
