/*
 * Binds one CheckableItem to a row with a title, a subtitle and a ToggleImageButton, and sends
 * toggle changes back to the item. setItem and the item's own change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and redraws
 * only the views whose masks they hit. Bit 1 is a new item, bits 2, 4 and 8 are item fields 121,
 * 115 and 14, and bit 16 is a full invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.OnChangeListener;

import com.melvedor.drarolio.R;
import com.melvedor.drarolio.common.widget.models.CheckableItem;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import app.util.CommonUtils;

public final class ToggleItemBinding2 extends AbstractToggleItemBinding implements OnChangeListener.Listener {
    public static final SparseIntArray sViewIds;
    public OnChangeListener mCallback;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.toggle_button, 4);
    }

    public ToggleItemBinding2(DataBindingComponent bindingComponent, View v) {
        // Five binding slots are filled from the view tree, and the private constructor casts them
        // to the container, the toggle button and the two text views.
        this(bindingComponent, v, mapBindings(bindingComponent, v, 5, null, ToggleItemBinding2.sViewIds));
    }

    private ToggleItemBinding2(DataBindingComponent bindingComponent, View v, Object[] objArrMapBindings16) {
        this(bindingComponent, v, (ConstraintLayout) objArrMapBindings16[0], (ToggleImageButton) objArrMapBindings16[3], (TextView) objArrMapBindings16[2], (TextView) objArrMapBindings16[1]);
        // The listener is created before dirtyFlags is set and before invalidateAll() runs, so it is
        // already in place on the first pass.
        this.mCallback = new OnChangeListener(this, 25);
        // -1 marks every bit until invalidateAll below replaces it with 16.
        this.mDirtyFlags = -1L;
        // mapBindings located these views by their tags; once the views are held in fields, the
        // tags are cleared.
        this.container.setTag(null);
        this.toggleButton.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public ToggleItemBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ToggleImageButton toggleButton, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, container, toggleButton, titleView, subtitleView);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 16 lies in every mask executeBindings tests (31, 19, 21, 25 and 16). A full
            // invalidation therefore reloads the title, subtitle and checked state and reattaches
            // the change callback.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item registered by setItem, is watched; any other slot reports no
        // change and so requests no rebind.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((CheckableItem) object, fieldId);
    }

    /**
     * Maps each item field id to its own bit, so a later pass reloads only what changed. Example:
     * field 115 sets bit 4; 4 & 21 is non-zero, so the subtitle is recomputed, while 4 & 19 and 4
     * & 25 are zero, so the title and checked state are left alone.
     */
    private boolean onChangeItem(CheckableItem CheckableItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId != 14) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
    }

    @Override // ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 47 is the id that setItem also announces through notifyPropertyChanged; any other id is
        // refused with false.
        if (47 == variableId) {
            setItem((CheckableItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // app.databinding.AbstractToggleItemBinding
    public final void setItem(CheckableItem item) {
        // Moves slot 0's listener from the previous item to this one, so field changes of the new
        // item reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are taken and zeroed under the lock, so a change arriving while views are being
        // written sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CheckableItem item = this.mItem;
        CharSequence title;
        boolean hasTitle;
        CharSequence subtitle;
        boolean hasSubtitle;
        boolean isChecked = false;
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0) {
                if (item != null) {
                    title = item.getTitle();
                } else {
                    title = null;
                }
                boolean titleEmpty = TextUtils.isEmpty(title);
                hasTitle = !titleEmpty;
                if ((dirtyFlags & 19) != 0) {
                    dirtyFlags |= !titleEmpty ? 256 : 128;
                }
            } else {
                hasTitle = false;
                title = null;
            }
            if ((dirtyFlags & 21) != 0) {
                if (item != null) {
                    subtitle = item.getSubtitle();
                } else {
                    subtitle = null;
                }
                boolean subtitleEmpty = TextUtils.isEmpty(subtitle);
                hasSubtitle = !subtitleEmpty;
                if ((dirtyFlags & 21) != 0) {
                    dirtyFlags |= !subtitleEmpty ? 64 : 32;
                }
            } else {
                hasSubtitle = false;
                subtitle = null;
            }
            // With a null item, isChecked stays false.
            if ((dirtyFlags & 25) != 0 && item != null) {
                isChecked = item.isChecked();
            }
        } else {
            hasTitle = false;
            hasSubtitle = false;
            title = null;
            subtitle = null;
        }
        // Null when no subtitle bit is set, and then no text is written. Otherwise it is an empty
        // string when the subtitle is empty, else the subtitle itself. Example: getSubtitle
        // returns null and bit 4 is set, which gives an empty string.
        CharSequence subtitleText = (21 & dirtyFlags) != 0 ? !hasSubtitle ? "" : subtitle : null;
        CharSequence titleText = null;
        if ((19 & dirtyFlags) != 0) {
            titleText = hasTitle ? title : "";
        }
        if ((25 & dirtyFlags) != 0) {
            CommonUtils.setCheckedIfChanged(this.toggleButton, isChecked);
        }
        // Attached only on a full invalidation, not on each item change, so the same mCallback
        // stays on the button across items.
        if ((dirtyFlags & 16) != 0) {
            CommonUtils.setCheckedChangeCallback(this.toggleButton, this.mCallback);
        }
        if ((21 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleView, subtitleText);
        }
        if ((dirtyFlags & 19) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
        // The toggle's change goes back into the item.
        CheckableItem current = this.mItem;
        // With no item bound, the toggle change is dropped.
        if (current != null) {
            current.setChecked(checked);
        }
    }
}
