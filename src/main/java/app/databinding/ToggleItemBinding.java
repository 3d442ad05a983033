/*
 * Two-way binds a checkbox item to a toggle button and a title text. setItem observes the item in
 * slot 0. executeBindings pushes the item's checked state and text to the views and, after
 * invalidateAll, attaches toggleListener. When the user toggles, that listener calls back into
 * this binding, which writes the new state into the item.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvedor.drarolio.common.widget.models.CheckboxItem;
import com.melvedor.drarolio.ui.widget.ToggleImageButton;
import listeners.OnChangeListener;
import app.util.CommonUtils;

public final class ToggleItemBinding extends ViewDataBinding implements OnChangeListener.Listener {
    public final ToggleImageButton toggleButton;
    public CheckboxItem item;
    /**
     * Bit 1: item set. Bit 2: item field 14 changed. Bit 4: invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView titleView;
    /**
     * Created with this binding as its listener and source id 14, which is delivered to
     * _internalCallbackOnCheckedChanged.
     */
    public final OnChangeListener toggleListener;

    public ToggleItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ToggleItemBinding(View view, Object[] views) {
        super(null, view, 1);
        ToggleImageButton toggleImageButton = (ToggleImageButton) views[2];
        TextView textView = (TextView) views[1];
        this.toggleButton = toggleImageButton;
        this.titleView = textView;
        this.toggleListener = new OnChangeListener(this, 14);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag((Object) null);
        this.toggleButton.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        CheckboxItem checkboxItem = (CheckboxItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else {
            // Field 14 affects only the checked state; other field ids return false.
            if (fieldId != 14) {
                return changed;
            }

            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (47 == variableId) {
            this.setItem((CheckboxItem) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setItem(CheckboxItem item) {
        this.updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CheckboxItem checkboxItem = this.item;
        // Mask 7 refreshes the checked state on any bit, while the title uses mask 5. A field-14
        // change (bit 2) therefore leaves the text alone.
        long checkedFlags = 7L & dirtyFlags;
        String text = null;
        boolean checked = false;
        if (checkedFlags != 0L) {
            if (checkboxItem != null) {
                // A null item leaves checked false and text null, which unchecks the toggle and
                // clears the title.
                checked = checkboxItem.getChecked2();
            }

            if ((dirtyFlags & 5L) != 0L && checkboxItem != null) {
                text = checkboxItem.getText();
            }
        }

        if (checkedFlags != 0L) {
            CommonUtils.setCheckedIfChanged(this.toggleButton, checked);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Attached only on full invalidation; the listener object itself is created once, in
            // the constructor.
            CommonUtils.setCheckedChangeCallback(this.toggleButton, this.toggleListener);
        }

        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, text);
        }

    }

    /** The toggle (source 14) writes its new state back into the item. */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, View button, boolean checked) {
        CheckboxItem checkboxItem = this.item;
        // With no item the toggle's change is dropped, and the source id is not checked. If the
        // item then reports field 14, the next pass writes the same value back to the button.
        if (checkboxItem != null) {
            checkboxItem.setChecked(checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies inside both mask 7 and mask 5, and it also triggers attaching the
            // listener.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }
}
