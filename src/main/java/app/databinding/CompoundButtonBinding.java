/*
 * One binding class serves two layouts and branches on variant in every method. The untyped fields
 * flag and value change meaning with the variant. In variant 0 they hold the Boolean checked state
 * and the String label; in variant 1 flag holds the OnChangeListener and value the SwitcherItem.
 * Variant 0 observes nothing and reacts only to its setters, while variant 1 observes the item in
 * slot 0 and writes toggles back into it. In both variants bit 4 means a full rebind and is part
 * of every mask in executeBindings.
 */
package app.databinding;

import listeners.OnChangeListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melvedor.drarolio.common.widget.models.SwitcherItem;

import app.api.errors.SpannableUtils;

/**
 * Variant 0 binds a radio button to a checked flag and a label,
 * variant 1 binds a switch to a {@link SwitcherItem}.
 */
public final class CompoundButtonBinding extends ViewDataBinding implements OnChangeListener.Listener {
    public final int variant;
    public final CompoundButton mboundView1;

    public long mDirtyFlags;
    public Object flag;
    public Object value;

    // view_radio_button is variant 0 (a MaterialRadioButton), view_switcher_right_wrapped
    // variant 1 (a SwitchMaterial).
    public CompoundButtonBinding(DataBindingComponent bindingComponent, View view, int variant) {
        // mapBindings is asked for one bound view; index 0 is the button, cast to CompoundButton
        // so either widget fits.
        this(bindingComponent, view, (CompoundButton) mapBindings(bindingComponent, view, 1, null, null)[0], variant);
    }

    private CompoundButtonBinding(DataBindingComponent bindingComponent, View view, CompoundButton button, int variant) {
        // Variant 0 reserves no observation slots, and variant 1 reserves one slot for the
        // SwitcherItem.
        super(bindingComponent, view, variant == 0 ? 0 : 1);
        this.variant = variant;
        this.mboundView1 = button;
        if (variant != 0) {
            // The listener must exist before invalidateAll() runs, as in cases 228 and
            // 235.
            this.flag = new OnChangeListener(this, 9);
        }
        // All bits set here are replaced by invalidateAll, which sets bit 4.
        this.mDirtyFlags = -1L;
        this.mboundView1.setTag(null);
        // Stores this binding as a keyed tag on the root view.
        view.setTag(2131362230, this);
        this.invalidateAll();
    }

    /**
     * This constructor sets no dirty bits and does not call invalidateAll, so nothing reaches the
     * radio button until a setter or invalidateAll runs.
     */
    public CompoundButtonBinding(DataBindingComponent component, View view, MaterialRadioButton button) {
        super(component, view, 0);
        variant = 0;
        mboundView1 = button;
    }

    public CompoundButtonBinding(DataBindingComponent component, View view, SwitchMaterial material) {
        super(component, view, 1);
        variant = 1;
        mboundView1 = material;
        // Created before invalidateAll, so the first bind, with bit 4, attaches it to the switch.
        flag = new OnChangeListener(this, 9);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int pos) {
        switch (variant) {
            case 0:
                return false;
            default: {
                boolean changed = false;
                // Only slot 0, the item, is handled: property 0 marks bit 1 and property 14 marks
                // bit 2; anything else returns false.
                if (id == 0) {
                    SwitcherItem localItem2 = (SwitcherItem) obj;
                    if (pos == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                    } else {
                        if (pos != 14) {
                            return changed;
                        }
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                        }
                    }
                    changed = true;
                }
                return changed;
            }
        }
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        switch (variant) {
            case 0:
                // Variant 0 accepts variable ids 14 (the checked Boolean, bit 1) and 120 (the
                // String label, bit 2); any other id returns false.
                if (14 == id) {
                    flag = (Boolean) obj;
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(14);
                    requestRebind();
                } else {
                    if (120 != id) {
                        return false;
                    }
                    value = (String) obj;
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    notifyPropertyChanged(120);
                    requestRebind();
                }
                return true;
            default: {
                boolean bool = false;
                // Variant 1 accepts only id 47; registering slot 0 moves observation from the old
                // item to the new one.
                if (47 == id) {
                    SwitcherItem item = (SwitcherItem) obj;
                    updateRegistration(0, item);
                    value = item;
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    notifyPropertyChanged(47);
                    requestRebind();
                    bool = true;
                }
                return bool;
            }
        }
    }

    @Override
    public final void executeBindings() {
        switch (variant) {
            case 0: {
                long bits;
                synchronized (this) {
                    bits = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                Boolean checked = (Boolean) flag;
                String label = (String) value;
                // Mask 5 is bits 1 and 4, mask 6 bits 2 and 4. Example: after only the label is
                // set, bits is 2, so the checked state is left alone and just the text is written;
                // a null Boolean unboxes to false.
                long checkedFlags = 5L & bits;
                boolean isChecked = checkedFlags != 0L ? ViewDataBinding.safeUnbox(checked) : false;
                long labelFlags = bits & 6L;
                if (checkedFlags != 0L) {
                    SpannableUtils.setChecked((MaterialRadioButton) mboundView1, isChecked);
                }
                if (labelFlags != 0L) {
                    TextViewBindingAdapter.setText((MaterialRadioButton) mboundView1, label);
                }
                return;
            }
            default: {
                long bits;
                synchronized (this) {
                    bits = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                SwitcherItem item = (SwitcherItem) value;
                // Mask 7 covers a new item, its property 14 and a full rebind. The title uses mask
                // 5, so a property-14 change alone updates only the checked state.
                long itemFlags = 7L & bits;
                CharSequence title = null;
                boolean isChecked = false;
                if (itemFlags != 0L) {
                    if ((bits & 5L) != 0L && item != null) {
                        title = item.getTitle();
                    }
                    // A null item leaves the switch unchecked and, with bit 1 or 4, clears its
                    // text.
                    if (item != null) {
                        isChecked = item.getChecked();
                    }
                }
                if (itemFlags != 0L) {
                    SpannableUtils.setChecked((SwitchMaterial) mboundView1, isChecked);
                }
                if ((bits & 5L) != 0L) {
                    TextViewBindingAdapter.setText((SwitchMaterial) mboundView1, title);
                }
                if ((bits & 4L) != 0L) {
                    // Bit 4 is set only by invalidateAll, so the listener is attached on a full
                    // rebind and not on each item change.
                    SpannableUtils.setOnCheckedChange((SwitchMaterial) mboundView1, (CompoundButton.OnCheckedChangeListener) flag);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (variant) {
            case 0: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                return pending;
            }
            default: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0L;
                }
                return pending;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (variant) {
            case 0:
                synchronized (this) {
                    // Assigning rather than OR-ing is enough, since bit 4 is in every mask and
                    // makes executeBindings rewrite all values.
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    mDirtyFlags = 4L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
        // Variant 1: the switch's change goes back into the SwitcherItem.
        SwitcherItem item = (SwitcherItem) value;
        // The listener that calls back here is created only for variant 1; a null item drops the
        // change.
        if (item != null) {
            item.setChecked(checked);
        }
    }
}
