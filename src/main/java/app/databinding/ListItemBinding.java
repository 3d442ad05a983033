/*
 * Binds a profile field to a clickable row with an icon, a value text and a label text. Nothing is
 * observed, so the row changes only when setItem is called again or the binding is invalidated.
 * executeBindings then derives every view value from the item in one pass and writes them all
 * together.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.member.ProfileItem;
import app.chat.member.ViewableProfileField;

public final class ListItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;
    public ViewableProfileField item;
    /**
     * Bit 1: item set. Bit 2: invalidateAll. The higher bits only record branches taken inside
     * executeBindings and are never tested afterwards.
     */
    public long mDirtyFlags;

    public ListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, null));
    }

    // There are four entries. The root at index 0 is passed in as rootLayout, so
    // its tag is cleared through the binding.
    // The value text is at index 3 and the label at 2. The constructor takes the
    // value first, so the casts keep their array indices.
    private ListItemBinding(DataBindingComponent bindingComponent, View view, Object[] mapped) {
        this(bindingComponent, view, (ConstraintLayout) mapped[0], (ImageView) mapped[1], (TextView) mapped[3], (TextView) mapped[2]);
        this.mDirtyFlags = -1L;
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ListItemBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(dataBindingComponent, view, 0);
        this.container = constraintLayout;
        this.icon = imageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        if (47 == variableId) {
            this.setItem((ViewableProfileField) value);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    public final void setItem(ViewableProfileField item) {
        // There is no updateRegistration here, so changes inside the field object are not watched.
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

        ViewableProfileField field = this.item;
        long itemFlags = dirtyFlags & 3L;
        boolean showSynced = false;
        String valueText = null;
        String description;
        boolean hasLabel;
        boolean hasValue;
        String value;
        String label;
        boolean clickable;
        Drawable drawable;
        // Both item-set and invalidate take this path. With a null item the row becomes
        // non-clickable, shows the unsynced icon and has both texts cleared.
        if (itemFlags != 0L) {
            if (field != null) {
                showSynced = field.getShouldShowSyncedIcon();
                label = field.getLabel();
                value = field.getValue();
                // Rows whose action type is a ProfileItem are not clickable. Any other action
                // type, including null, makes the row clickable.
                clickable = !(field.getActionType() instanceof ProfileItem);
            } else {
                clickable = false;
                label = null;
                value = null;
            }

            if (itemFlags != 0L) {
                dirtyFlags |= showSynced ? 40L : 20L;
            }

            // The content description comes from one string resource, whichever icon is chosen.
            description = this.icon.getResources().getString(2132017520);
            Context context;
            int iconId;
            // Picks one of two drawable resources according to showSynced.
            if (showSynced) {
                context = this.icon.getContext();
                iconId = 2131231325;
            } else {
                context = this.icon.getContext();
                iconId = 2131231203;
            }

            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, iconId);
            boolean labelEmpty = TextUtils.isEmpty(label);
            boolean valueEmpty = TextUtils.isEmpty(value);
            hasLabel = !labelEmpty;
            hasValue = !valueEmpty;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= !labelEmpty ? 128L : 64L;
            }

            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= !valueEmpty ? 512L : 256L;
            }
        } else {
            clickable = false;
            hasLabel = false;
            hasValue = false;
            drawable = null;
            description = null;
            label = null;
            value = null;
        }

        long bindFlags = dirtyFlags & 3L;
        String labelText;
        if (bindFlags != 0L) {
            // Empty or null strings become "", so setText always gets a non-null value. For
            // example, label "Email" with value null gives an empty title view and "Email" in the
            // subtitle view.
            valueText = hasValue ? value : "";
            labelText = hasLabel ? label : "";
        } else {
            labelText = null;
        }

        // The whole row is rewritten together; there is no per-view change tracking.
        if (bindFlags != 0L) {
            this.container.setClickable(clickable);
            this.icon.setImageDrawable(drawable);
            TextViewBindingAdapter.setText(this.titleView, valueText);
            TextViewBindingAdapter.setText(this.subtitleView, labelText);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(description);
            }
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
            // Bit 2 falls inside mask 3, so invalidating rebinds the row from the current item.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }
}
