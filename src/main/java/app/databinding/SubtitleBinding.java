/*
 * Data binding for a layout with a LinearLayout root and two TextViews, driven by three plain
 * variables: title, subtitle and visible. Each setter stores its value, sets one dirty bit and
 * requests a rebind; executeBindings copies and clears the bits under the lock and updates only
 * the views whose mask matches. No observable fields are registered, so values change only through
 * the setters or setVariable.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.chat.mapping.ViewBindingAdapters;

public final class SubtitleBinding extends ViewDataBinding {

    /**
     * Bit 0x1 is title, 0x2 visible, 0x4 subtitle and 0x8 a full rebind.
     */
    public long mDirtyFlags;
    public CharSequence subtitle;
    public CharSequence title;
    public Boolean visible;
    public final LinearLayout root;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    public SubtitleBinding(@NonNull View root) {
        // Three tagged views and no includes or id-only views; slot 0 is the root.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    // Wires up the views found by the view mapping.
    private SubtitleBinding(View root, Object[] mapBindings) {
        super(null, root, 0);
        // Slot 2 is stored as titleView and slot 1 as subtitleView.
        this.titleView = (TextView) mapBindings[2];
        this.subtitleView = (TextView) mapBindings[1];
        // Set before invalidateAll(), which replaces it with 0x8 so the first executeBindings() refreshes everything.
        mDirtyFlags = -1L;
        this.root = (LinearLayout) mapBindings[0];
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        // Variable ids 121, 93 and 115 map to title, visible and subtitle; any other id returns
        // false without a rebind.
        if (121 == variableId) {
            setTitle((CharSequence) object);
        } else if (93 == variableId) {
            setVisible((Boolean) object);
        } else if (115 != variableId) {
            return false;
        } else {
            setSubtitle((CharSequence) object);
        }
        return true;
    }

    public final void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }

    public final void setSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(115);
        requestRebind();
    }

    public final void setTitle(@Nullable CharSequence title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        boolean isVisible = false;
        CharSequence title = this.title;
        Boolean visible = this.visible;
        CharSequence defaultSub = this.subtitle;
        // Each mask pairs one variable bit with the full-rebind bit 0x8: 0x9 for title, 0xA for
        // visible, 0xC for subtitle.
        long titleTextSizeFlags = flags & 0x9L;
        long restSubTextSizeFlag = flags & 0xAL;

        if (restSubTextSizeFlag != 0L) {
            // A null visible unboxes to false; for example, after invalidateAll with no setVisible
            // call, the root is passed false.
            isVisible = ViewDataBinding.safeUnbox(visible);
        }
        long subtitleFlags = flags & 0xCL;

        if (restSubTextSizeFlag != 0L) {
            ViewBindingAdapters.setVisible(root, isVisible);
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(titleView, defaultSub);
        }
        if (titleTextSizeFlags != 0L) {
            TextViewBindingAdapter.setText(subtitleView, title);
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
            // Assigns only 0x8, which is enough because every mask in executeBindings() includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
