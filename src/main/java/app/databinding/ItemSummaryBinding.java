/*
 * Binds a summary card to an ItemState and a CharSequence shown on the action button. No fields
 * are observed, so only setItem, setText and invalidateAll lead to a rebind, marking bits 1, 2 and
 * 4. executeBindings branches on the runtime type of item.value. A PaginatedShift fills title and
 * subtitle from its name and department and sets the card's flag; a PaginatedEmptyShift sets the
 * badge's flag. Any other value, or a null item, leaves both texts empty. Bits 0x08 to 0x40 are
 * added only within a pass, to choose the shift lookups.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import calendar.ItemState;
import app.models.roster.PaginatedEmptyShift;
import app.models.roster.PaginatedShift;
import app.models.roster.Timestamped;
import adapters.DrawableAdapters;

public final class ItemSummaryBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public long mDirtyFlags;
    public ItemState item;
    public final MaterialCardView cardView;
    public final TextView badgeView;
    public final TextView titleView;
    public final TextView subtitleView;
    public CharSequence text;

    public ItemSummaryBinding(View view) {
        // mapBindings is asked for six bound views, at indexes 0 to 5.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, null));
    }

    private ItemSummaryBinding(View view, Object[] arrayOfObject) {
        // The 0 reserves no observation slots.
        super(null, view, 0);
        actionButton = (MaterialButton) arrayOfObject[3];
        subtitleView = (TextView) arrayOfObject[4];
        titleView = (TextView) arrayOfObject[2];
        this.mDirtyFlags = -1L;
        actionButton.setTag(null);
        ((FrameLayout) arrayOfObject[0]).setTag(null);
        cardView = (MaterialCardView) arrayOfObject[1];
        cardView.setTag(null);
        badgeView = (TextView) arrayOfObject[5];
        badgeView.setTag(null);
        subtitleView.setTag(null);
        titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int var1, Object obj, int pos) {
        // No slots are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variable, Object obj) {
        if (47 == variable) {
            setItem((ItemState) obj);
        } else {
            if (92 != variable) {
                return false;
            }
            setText((CharSequence) obj);
        }
        return true;
    }

    public final void setItem(ItemState item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(47);
        this.requestRebind();
    }

    public final void setText(CharSequence text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(92);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemState currentItem = item;
        CharSequence currentText = text;
        // Mask 5 is bits 1 and 4: a new item or a full rebind.
        long itemFlags = flags & 5L;
        String subtitle = null;
        Timestamped localValue;
        boolean isShift;
        boolean isEmptyShift;
        if (itemFlags != 0L) {
            if (currentItem != null) {
                localValue = currentItem.value;
            } else {
                localValue = null;
            }
            // A null item or a null value makes both checks false.
            isShift = localValue instanceof PaginatedShift;
            isEmptyShift = localValue instanceof PaginatedEmptyShift;
            if (itemFlags != 0L) {
                // 0x10/0x40 request the shift texts, 0x08/0x20 the empty texts.
                if (isShift) {
                    flags |= 0x50L;
                } else {
                    flags |= 0x28L;
                }
            }
        } else {
            isShift = false;
            localValue = null;
            isEmptyShift = false;
        }
        // Mask 6 is bits 2 and 4, so a text change alone leaves the card's other views untouched.
        long textFlags = 6L & flags;
        String name;
        String department;
        // 0x50 is added only when isShift is true, so localValue is a PaginatedShift in this
        // branch.
        if ((0x50L & flags) != 0L) {
            PaginatedShift shift;
            if (localValue != null) {
                shift = (PaginatedShift) localValue;
            } else {
                shift = null;
            }
            name = (0x40L & flags) != 0L && shift != null ? shift.getName() : null;
            department = (0x10L & flags) != 0L && shift != null ? shift.getDepartment() : null;
        } else {
            department = null;
            name = null;
        }
        long bindFlags = flags & 5L;
        String title;
        if (bindFlags != 0L) {
            // Example: for a PaginatedEmptyShift both texts become empty, the card flag is false
            // and the badge flag is true.
            subtitle = !isShift ? "" : department;
            title = isShift ? name : "";
        } else {
            title = null;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(actionButton, currentText);
        }
        if (bindFlags != 0L) {
            DrawableAdapters.setFlag(cardView, isShift);
            DrawableAdapters.setFlag(badgeView, isEmptyShift);
            TextViewBindingAdapter.setText(subtitleView, subtitle);
            TextViewBindingAdapter.setText(titleView, title);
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
            // Bit 4 is in both masks, so the next pass writes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
