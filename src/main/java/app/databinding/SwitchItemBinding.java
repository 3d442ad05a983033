/*
 * Binds a single switch row to a SwitcherItem with a two-way checked state. setItem registers the
 * item as observed slot 0, so both its whole-object change and its field 14 set dirty bits.
 * executeBindings passes the title and the checked state to the switch and attaches an inverse
 * listener on a full rebind. When the user toggles the switch, that listener calls
 * _internalCallbackOnChange, which writes the new state into the item.
 */
package app.databinding;

import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

public final class SwitchItemBinding extends ViewDataBinding implements OnChangeListener.Listener {
    public SwitcherItem item;
    /**
     * The inverse listener given to the switch on a full rebind; its source id is 7.
     */
    public androidx.databinding.InverseBindingListener clickListener;
    // Bit set of the bindings that still have to be refreshed
    public long dirtyFlags;
    public final SwitchMaterial switchView;

    /**
     * The switch is the root and the only mapped view. The view tag stores this binding on the
     * root under a resource id key, so it can be looked up from the view.
     */
    public SwitchItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, (SwitchMaterial) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // The listener is created before the flags are set and before
        // invalidateAll(), matching case 228.
        this.clickListener = new OnChangeListener(this, 7);
        this.dirtyFlags = -1L;
        this.switchView.setTag(null);
        view.setTag(2131362230, this);
        this.invalidateAll();
    }

    /**
     * Stores the switch only; the listener, flags and tags are set by the two-argument
     * constructor.
     */
    public SwitchItemBinding(DataBindingComponent bindingComponent, View view, SwitchMaterial material) {
        super(bindingComponent, view, 1);
        switchView = material;
    }

    /**
     * Only slot 0, the item, is observed. fieldId 0 sets bit 1, just as a new item does, and field
     * id 14 sets bit 2, which refreshes the checked state but not the title. Any other field id
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        SwitcherItem changedItem = (SwitcherItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else {
            if (fieldId != 14) {
                return changed;
            }
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        }
        return true;
    }

    /**
     * Variable id 47 is the item, and any other id is refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (47 == variableId) {
            setItem((SwitcherItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the listener off any earlier item, so only the current item's
     * changes reach onFieldChange.
     */
    public final void setItem(SwitcherItem item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SwitcherItem currentItem = item;
        // Bits 1, 2 or 4 refresh the checked state, while the title uses only 1 and 4. For
        // example, a field 14 change gives flags 2: 7 & 2 is nonzero, so the switch is re-checked,
        // but 5 & 2 is zero, so the title stays. A null item gives unchecked and no title.
        long checkedDirty = 7L & flags;
        CharSequence title = null;
        boolean checked = false;
        if (checkedDirty != 0L) {
            if ((flags & 5L) != 0L && currentItem != null) {
                title = currentItem.getTitle();
            }
            if (currentItem != null) {
                checked = currentItem.getChecked();
            }
        }
        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(switchView, checked);
        }
        if ((flags & 5L) != 0L) {
            TextViewBindingAdapter.setText(switchView, title);
        }
        if ((flags & 4L) != 0L) {
            // Listeners go on only at a full rebind (bit 4), so an item change does not attach
            // them again.
            CompoundButtonBindingAdapter.setListeners(switchView, null, clickListener);
        }
    }

    /**
     * There are no includes, so only this binding's bits count.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Bit 4 is in every mask of executeBindings, so a full pass updates the checked state, the
     * title and the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnChange(int sourceId) {
        // The switch's checked state goes back into the item.
        SwitcherItem current = this.item;
        // With no item, the toggled state is not stored.
        if (current != null) {
            current.setChecked(this.switchView.isChecked());
        }
    }
}
