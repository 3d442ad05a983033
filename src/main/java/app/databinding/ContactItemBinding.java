/*
 * Binds an ImageMessage into a contact row. setUser stores the message and sets dirty bit 1, then
 * requestRebind schedules a pass. executeBindings reads the sender's full name and the image URL
 * and pushes them into the name text and the avatar image. Bit 2 is the bit that invalidateAll
 * sets, and both bits fall under mask 3, so either path refreshes both views. No observable fields
 * are registered, so only setUser or invalidateAll change the bits after construction.
 */
package app.databinding;

import androidx.constraintlayout.widget.Barrier;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.melvedor.drarolio.R;

import app.chat.message.ImageMessage;
import app.chat.member.UserProfile;
import adapters.DrawableAdapters;

public final class ContactItemBinding extends AvatarItemBinding {
    /**
     * Maps the ids of views that have an id but no binding expression to their slot in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * Pending-change bits: 1 means the message changed, 2 means everything must be rebound, and
     * zero means nothing is pending.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.linear_selector, 3);
        viewIndexes.put(R.id.contact_container, 4);
        viewIndexes.put(R.id.back_view, 5);
        viewIndexes.put(R.id.pic_view, 6);
        viewIndexes.put(R.id.back_button, 7);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // 58 is the id of the user variable. A value of another type throws ClassCastException,
        // and any other id returns false so the caller knows the variable is not in this layout.
        if (58 == variableId) {
            setUser((ImageMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUser(final ImageMessage user) {
        this.user = user;
        synchronized (this) {
            // The lock guards the bits against executeBindings, which reads and clears them under
            // the same lock.
            dirtyFlags |= 1L;
        }
        // Listeners of this binding hear that the user variable changed; requestRebind then
        // schedules executeBindings instead of running it here.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setUser that arrives during a pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserProfile profile = null;
        String url = null;
        String name = null;

        // variables
        ImageMessage user = this.user;

        // getters
        if ((dirtyFlags & 3L) != 0) {
            // A null message leaves both profile and url null, and a message with no sender leaves
            // name null; null values are pushed to the views as they are.
            if (user != null) {
                profile = user.getSender();
                url = user.getImageUrl();
            }
            if (profile != null) {
                name = profile.getFullName();
            }
        }

        // setters
        if ((dirtyFlags & 3L) != 0) {
            DrawableAdapters.loadImage(avatarImage, url, null, false, false);
            TextViewBindingAdapter.setText(nameText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    public ContactItemBinding(DataBindingComponent bindingComponent, View view) {
        // 8 is the length of the slot array, one entry per index up to 7, the highest slot in
        // viewIndexes.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, ContactItemBinding.viewIndexes));
    }

    // Size 8 is the widest array in this block, with slots 0 to 7.
    // The Barrier at slot 7 is the highest index read, so
    // shrinking the size below 8 throws on that line.
    // The argument order is (imageView, senderText, closeIcon),
    // taken from slots 2, 1 and 6. Both image and senderText have
    // their tags cleared afterwards.
    private ContactItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ShapeableImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6]);
        // invalidateAll on the following lines overwrites this with 2, and bit 2 alone is enough
        // for the first pass to bind both views.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read to find these views.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public ContactItemBinding(final DataBindingComponent bindingComponent, final View root, final ShapeableImageView mboundView1, final TextView mboundView2, final ImageView mboundView3) {
        super(bindingComponent, root, mboundView1, mboundView2, mboundView3);
    }
}
