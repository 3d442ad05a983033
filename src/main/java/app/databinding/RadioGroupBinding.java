/*
 * Binds a CharSequence and a Boolean to a label TextView in a LinearLayout row that also holds a
 * RadioGroup. setText sets dirty bit 1, setChecked sets bit 2 and invalidateAll sets bit 4.
 * executeBindings writes the label text on bits 1 or 4 and the label's checked state on bits 2 or
 * 4. Nothing is observed, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import adapters.TextViewAdapters;

public final class RadioGroupBinding extends RadioTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The RadioGroup is found by view ID as slot 2; slot 0 is the root and slot 1 the label.
        sViewsWithIds.put(2131362899, 2);
    }

    public RadioGroupBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, RadioGroupBinding.sViewsWithIds));
    }

    private RadioGroupBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (RadioGroup) bindings[2], (TextView) bindings[1]);
        // -1 is overwritten with 4 by the invalidateAll call that ends this constructor.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public RadioGroupBinding(DataBindingComponent dataBindingComponent, View view, RadioGroup radioGroup, TextView textView) {
        super(dataBindingComponent, view, radioGroup, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // 121 routes to setText and 107 to setChecked; any other id returns false. A non-Boolean
        // value for 107 throws ClassCastException.
        if (121 == i) {
            setText((CharSequence) obj);
            return true;
        } else if (107 != i) {
            return false;
        } else {
            setChecked((Boolean) obj);
            return true;
        }
    }

    @Override
    public final void setText(CharSequence charSequence) {
        this.mText = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence charSequence = this.mText;
        Boolean bool = this.mChecked;
        // Example: after setChecked(true) the flags are 2, so 2 & 6 unboxes true and the checked
        // state is applied, while 2 & 5 is zero and the label text is left as it was. A null
        // mChecked unboxes to false.
        boolean checked = (dirtyFlags & 6) != 0 ? ViewDataBinding.safeUnbox(bool) : false;
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.label, charSequence);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewAdapters.setChecked(this.label, checked);
        }
    }
}
