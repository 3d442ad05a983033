/*
 * Binds a hint and an enabled flag onto a dropdown input row whose root is a LinearLayout. setHint
 * and setEnabledState, called directly or through setVariable, store the value, raise a dirty bit
 * and request a rebind. executeBindings later takes and clears those bits under the lock, then
 * pushes only the changed values into the error TextView: the hint becomes its text and the
 * enabled state becomes its active state. invalidateAll marks everything for the first pass, so
 * the constructor maps all views before calling it.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import bindingadapters.DrawableAdapters;

public final class AutoCompleteInputBinding extends DropdownFieldBinding {
    /**
     * Maps two layout view ids to slots 2 and 3 of the four-slot array that mapBindings fills.
     * Slot 0 is the root, and slot 1 is the TextView passed to the parent.
     */
    public static final SparseIntArray sIdsToViews = new SparseIntArray();
    /**
     * Bit 1 marks a new hint, bit 2 a new enabled state and bit 4 a full refresh; the -1 set by
     * the constructor is replaced by 4 in invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIdsToViews.put(2131363170, 2);
        sIdsToViews.put(2131363360, 3);
    }

    /**
     * No observable fields are registered here, so no field change asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public AutoCompleteInputBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, AutoCompleteInputBinding.sIdsToViews));
    }

    private AutoCompleteInputBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (TextInputLayout) bindings[2], (MaterialAutoCompleteTextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mError.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public AutoCompleteInputBinding(DataBindingComponent dataBindingComponent, View view, TextInputLayout textInputLayout, MaterialAutoCompleteTextView materialAutoCompleteTextView, TextView textView) {
        super(dataBindingComponent, view, textInputLayout, materialAutoCompleteTextView, textView);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (121 == i) {
            setHint((CharSequence) obj);
        } else if (107 != i) {
            return false;
        } else {
            setEnabledState((Boolean) obj);
        }
        return true;
    }


    @Override
    public final void setHint(CharSequence charSequence) {
        this.mHint = charSequence;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void setEnabledState(Boolean bool) {
        this.mEnabled = bool;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(107);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CharSequence charSequence = this.mHint;
        Boolean bool = this.mEnabled;
        // Mask 5 is the hint bit plus the full-refresh bit, and mask 6 is the enabled bit plus it.
        // After setHint alone, j is 1, so j & 5 is 1 and j & 6 is 0, and only the text is
        // rewritten.
        long j2 = j & 5;
        long j3 = j & 6;
        z = false;
        if (j3 != 0) {
            // A null enabled state unboxes to false.
            z = ViewDataBinding.safeUnbox(bool);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mError, charSequence);
        }
        if (j3 != 0) {
            DrawableAdapters.setActive(this.mError, z);
        }
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
