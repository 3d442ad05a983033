/*
 * Binds one TemplateAttachmentOption to a single TextView, showing the title string and icon
 * drawable named by the option's resource ids. setOption and invalidateAll set a dirty bit and
 * request a rebind. executeBindings clears the flags under the lock, adds helper bits that decide
 * which resources to load, and then sets the text and drawable, or applies null to both when the
 * option is null.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.mapping.ViewBindingAdapters;

import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption;

public final class TemplateAttachmentOptionBinding extends ViewDataBinding {

    public TemplateAttachmentOption mOption;
    /**
     * Bit 1 is set by setOption and bit 2 by invalidateAll(). Bits 8 and 0x20 are only ever added inside executeBindings(),
     * never stored here.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView titleView;

    public TemplateAttachmentOptionBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot returns just the root view, which serves as titleView.
        this(bindingComponent, view, (TextView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // Set before invalidateAll, which replaces it with 2 as the last step of this constructor.
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public TemplateAttachmentOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull TextView titleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object option) {
        // Variable id 66 is the only one accepted; any other id returns false.
        if (66 == variableId) {
            setOption((TemplateAttachmentOption) option);
            return true;
        }
        return false;
    }

    public final void setOption(@Nullable TemplateAttachmentOption option) {
        mOption = option;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int iconRes;
        Drawable iconDrawable;
        int titleRes;
        String titleText;
        String title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TemplateAttachmentOption option = mOption;
        // 3 = 1 | 2, so either a new option or a invalidateAll() call triggers the full recompute below.
        long dirtyFlagsOrCondition = dirtyFlags & 3L;
        boolean hasOption = false;
        if (dirtyFlagsOrCondition != 0L) {
            hasOption = option != null;
            if (dirtyFlagsOrCondition != 0L) {
                // The literals are decimal: 40 is 0x28, setting bits 0x8 and 0x20, so a present
                // option loads both icon and title; 20 is 0x14, setting bits 0x4 and 0x10, which
                // nothing tests, so a null option loads no resources.
                dirtyFlags |= hasOption ? 40L : 20L;
            }
        }
        if ((8L & dirtyFlags) != 0L) {
            // The null check is only a fallback, because bit 0x8 is added only when option was
            // non-null.
            iconRes = option != null ? option.getIconRes() : 0;
            iconDrawable = getRoot().getContext().getDrawable(iconRes);
        } else {
            iconDrawable = null;
        }
        if ((0x20L & dirtyFlags) != 0L) {
            titleRes = option != null ? option.getTitleRes() : 0;
            titleText = getRoot().getContext().getString(titleRes);
        } else {
            titleText = null;
        }
        long dirtyFlagsAndCondition = dirtyFlags & 3L;
        if (dirtyFlagsAndCondition != 0L) {
            // With no option the drawable is dropped and title stays null, so null text and a null
            // drawable are applied.
            if (!hasOption) {
                iconDrawable = null;
            }
            if (hasOption) {
                title = titleText;
            }
        } else {
            iconDrawable = null;
        }
        if (dirtyFlagsAndCondition != 0L) {
            // Applied only under mask 3, so a pass with neither bit set changes nothing.
            TextViewBindingAdapter.setText(titleView, title);
            ViewBindingAdapters.setDrawable(titleView, iconDrawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending bit 1. Both bits lead to the same
            // full rebind in executeBindings().
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
