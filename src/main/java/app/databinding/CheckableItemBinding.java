/*
 * Binds one MaterialCheckBox to a CheckboxItem and a separate Boolean. Setters and onFieldChange
 * mark dirty bits: 1 for a replaced item, 2 for a set Boolean, 4 for a change to item property 14
 * and 8 for a full rebind. executeBindings takes and clears these bits under the lock, then pushes
 * only the affected values to the box. Changes the user makes reach the item through the listener
 * built in the constructor and _internalCallbackOnCheckedChanged, so box and item stay in step in
 * both directions. The listener is attached only when bit 8 is set, which invalidateAll does.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melvedor.drarolio.common.widget.models.CheckboxItem;

import app.api.errors.SpannableUtils;
import listeners.OnChangeListener;
import adapters.DrawableAdapters;

public final class CheckableItemBinding extends ViewDataBinding implements OnChangeListener.Listener {
    public Boolean checked;
    public CheckboxItem item;
    public OnChangeListener listener;
    public long mDirtyFlags;
    public final MaterialCheckBox checkBox;

    public CheckableItemBinding(DataBindingComponent bindingComponent, View v) {
        // mapBindings is asked for one bound view, and the check box sits at index 0.
        this(bindingComponent, v, (MaterialCheckBox) mapBindings(bindingComponent, v, 1, null, null)[0]);
        // As with the toggle item, the listener is assigned before the first invalidateAll() call on
        // this binding.
        this.listener = new OnChangeListener(this, 26);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public CheckableItemBinding(DataBindingComponent component, View view, MaterialCheckBox checkBox) {
        super(component, view, 1);
        this.checkBox = checkBox;
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int pos) {
        // Only observation slot 0, the item registered in setItem, is handled: property 0 marks
        // bit 1 as if the item were replaced, and property 14 marks bit 4.
        if (id != 0) {
            return false;
        }
        CheckboxItem localItem2 = (CheckboxItem) obj;
        if (pos == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (pos == 14) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        if (47 == id) {
            setItem((CheckboxItem) obj);
        } else {
            if (93 != id) {
                return false;
            }
            setChecked((Boolean) obj);
        }
        return true;
    }

    public final void setItem(CheckboxItem item) {
        // Moves slot 0's observation from the previous item to this one, so property changes of
        // the old item stop reaching onFieldChange.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    public final void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long bits;
        synchronized (this) {
            bits = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CheckboxItem currentItem = item;
        Boolean currentChecked = checked;
        // Every mask includes bit 8, so a full rebind refreshes everything. Example: after only
        // setChecked, bits is 2, itemFlags is 0 and checkedFlags is 2, so only the flag is
        // applied.
        long itemFlags = 0xdL & bits;
        String text = null;
        boolean flag = false;
        boolean isChecked;
        if (itemFlags != 0L) {
            isChecked = currentItem != null ? currentItem.getChecked() : false;
            // The text uses mask 9 (bits 1 and 8), so a property-14 change alone updates the
            // checked state but not the text.
            if ((bits & 9L) != 0L && currentItem != null) {
                text = currentItem.getText();
            }
        } else {
            isChecked = false;
        }
        long checkedFlags = 0xaL & bits;
        if (checkedFlags != 0L) {
            // safeUnbox turns a null Boolean into false.
            flag = ViewDataBinding.safeUnbox(currentChecked);
        }
        if (itemFlags != 0L) {
            SpannableUtils.setChecked(checkBox, isChecked);
        }
        if ((bits & 9L) != 0L) {
            TextViewBindingAdapter.setText(checkBox, text);
        }
        if (checkedFlags != 0L) {
            DrawableAdapters.setFlag(checkBox, flag);
        }
        if ((bits & 8L) != 0L) {
            SpannableUtils.setOnCheckedChange(checkBox, listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
        // The check box's change goes back into the item.
        CheckboxItem currentItem = item;
        // With no item set, the change is dropped.
        if (currentItem != null) {
            currentItem.setChecked(checked);
        }
    }
}
