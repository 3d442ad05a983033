/*
 * Binds a section header object to a row made of a label and an icon. The label shows the header's
 * resolved title, or a fallback string when the header has none, and the icon is rotated around
 * its X axis while the header is expanded. setItem observes the header in slot 0, onFieldChange
 * turns its property notifications into dirty bits, and executeBindings reads those bits to update
 * only the affected views.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvedor.drarolio.common.widget.models.ExpandableSectionHeader;
import strings.StringFormatter;
import strings.UiState;

public final class ExpandableItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;
    public ExpandableSectionHeader item;
    /**
     * Bit 1: item replaced. Bit 2: its field 121 changed. Bit 4: its field 33 changed. Bit 8:
     * invalidateAll. Bits 16 and above only record which branch executeBindings took.
     */
    public long mDirtyFlags;

    public ExpandableItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ExpandableItemBinding(View view, Object[] views) {
        super(null, view, 1);
        ImageView imageView = (ImageView) views[2];
        TextView textView = (TextView) views[1];
        this.icon = imageView;
        this.label = textView;
        this.mDirtyFlags = -1L;
        this.icon.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        this.label.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }

        ExpandableSectionHeader header = (ExpandableSectionHeader) object;
        // Field 0 means the whole object changed, 121 affects only the title and 33 only the
        // expanded state. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
        } else {
            if (fieldId != 33) {
                return changed;
            }

            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (47 == variableId) {
            this.setItem((ExpandableSectionHeader) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setItem(ExpandableSectionHeader item) {
        // Observes the new header in slot 0 and drops the old registration; a null item only
        // unregisters.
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

        ExpandableSectionHeader header = this.item;
        float rotation = 0.0F;
        int hasTitle = 0;
        CharSequence text = null;
        UiState title;
        // 15 covers bits 1, 2, 4 and 8. For example, a field-121 change (bit 2) enters here, skips
        // the expanded branch because 2 & 13 is 0, and recomputes only the title.
        if ((15L & dirtyFlags) != 0L) {
            long expandedFlags = dirtyFlags & 13L;
            if (expandedFlags != 0L) {
                boolean expanded;
                if (header != null) {
                    expanded = header.getExpanded3();
                } else {
                    expanded = false;
                }

                if (expandedFlags != 0L) {
                    dirtyFlags |= expanded ? 32L : 16L;
                }

                // The arrow icon is flipped while the section is expanded
                if (expanded) {
                    rotation = 180.0F;
                }
            }

            // 11 is bits 1, 2 and 8, the triggers for the title.
            long titleFlags = dirtyFlags & 11L;
            if (titleFlags != 0L) {
                if (header != null) {
                    title = header.getTitle2();
                } else {
                    title = null;
                }

                if (title != null) {
                    hasTitle = 1;
                }

                if (titleFlags != 0L) {
                    if (hasTitle != 0) {
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 64L;
                    }
                }
            } else {
                title = null;
            }
        } else {
            title = null;
        }

        // The title is resolved against resources only when one is present (bit 128).
        CharSequence resolvedTitle = (dirtyFlags & 128L) != 0L
                ? StringFormatter.resolveText(title, getRoot().getContext().getResources())
                : null;
        long labelFlags = dirtyFlags & 11L;
        if (labelFlags != 0L) {
            // A null title falls back to a fixed string resource rather than clearing the label.
            text = hasTitle == 0 ? this.label.getResources().getString(2132017705) : resolvedTitle;
        }

        // Without bit 1, 4 or 8 the icon is left alone, so a title-only change keeps its current
        // rotation. A null header counts as collapsed, giving rotation 0.
        if ((dirtyFlags & 13L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.icon.setRotationX(rotation);
        }

        if (labelFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, text);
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
            // Bit 8 alone is enough: it is in both the title mask 11 and the expanded mask 13, so
            // every view is refreshed.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
