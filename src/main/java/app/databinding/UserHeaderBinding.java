/*
 * Binds a text message to a card header. setItem stores the message and sets bit 0x1, and
 * executeBindings writes the message text into the title view and the sender's full name into the
 * subtitle view. No objects are observed, so later changes inside the message show only after
 * setItem or invalidateAll runs again.
 */
package app.databinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvedor.drarolio.R;
import app.chat.member.UserProfile;
import app.chat.message.TextMessage;

public final class UserHeaderBinding extends ItemCardBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public UserHeaderBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the card root, 1 and 2 the tagged text views, and 3 to 5 the id-mapped
        // views; besides the two text views, only slot 5 (the avatar image) is kept.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, UserHeaderBinding.viewIdMap));
    }

    private UserHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 becomes the title view and slot 1 the subtitle view, following the superclass
        // argument order.
        this(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public UserHeaderBinding(final DataBindingComponent bindingComponent, final View root, final ImageView avatarImage,
            final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, avatarImage, titleView, subtitleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is this binding's invalidateAll() bit and setItem uses 0x1; executeBindings() acts if either is set.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean b = true;
        // Only variable id 58 maps to the item; any other id returns false.
        if (58 == variableId) {
            this.setItem((TextMessage) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public final void setItem(final TextMessage item) {
        super.mItem = item;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setItem made during the pass
            // from being lost.
            this.dirtyFlags = 0L;
        }
        final TextMessage item = super.mItem;
        final long changed = dirtyFlags & 0x3L;
        String title = null;
        String subtitle;
        if (changed != 0x0L) {
            String text;
            com.melvedor.drarolio.users.models.User sender;
            if (item != null) {
                text = item.getText();
                sender = item.getSender();
            } else {
                text = null;
                sender = null;
            }
            if (sender != null) {
                title = sender.getFullName();
            }
            // The title variable briefly holds the full name: it is moved into subtitle and then
            // replaced with the message text. Example: a message with text Hi from a sender named
            // N puts Hi in the title view and N in the subtitle view. A null item or a null sender
            // leaves the matching text null.
            subtitle = title;
            title = text;
        } else {
            subtitle = null;
        }
        // Both texts are written together whenever either bit is set, so a null item clears both
        // views.
        if (changed != 0x0L) {
            TextViewBindingAdapter.setText(super.titleView, title);
            TextViewBindingAdapter.setText(super.subtitleView, subtitle);
        }
    }


    static {
        UserHeaderBinding.viewIdMap.put(R.id.detailView, 3);
        UserHeaderBinding.viewIdMap.put(R.id.valueView, 4);
        UserHeaderBinding.viewIdMap.put(R.id.avatarImage, 5);
    }
}
