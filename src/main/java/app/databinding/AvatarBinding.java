/*
 * Binds two variables, a url string and an Avatar, onto one ImageView. Each setter stores its
 * value, sets a dirty bit (1 for url, 2 for avatar) and asks for a rebind, and invalidateAll()
 * sets bit 4. executeBindings() takes and clears the bits. If any of the three bits is set, it
 * shows the view when either the url string or the avatar's url is non-empty. It then loads the
 * avatar's url, using an initials drawable built from the url string as the placeholder. No fields
 * are observed: zero is passed to the superclass and onFieldChange() always returns false.
 */
package app.databinding;

import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melvedor.drarolio.users.models.Avatar;

import adapters.BindingAdapters;
import app.api.errors.SpannableUtils;
import app.ui.widget.InitialsDrawable;

public final class AvatarBinding extends ViewDataBinding {

    /**
     * The only mapped view, taken from index 0 of a one-entry mapBindings array.
     */
    public final ImageView imageView;

    public String url;
    public Avatar avatar;
    /**
     * Bit 1 is url, bit 2 is avatar and bit 4 is rebind-all. Bits 8 to 64 are set only on the
     * local copy inside executeBindings(). Access is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 42 routes to setUrl and id 9 to setAvatar. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type fails at the cast.
        if (42 == variableId) {
            setUrl((String) variable);
        } else if (9 == variableId) {
            setAvatar((Avatar) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setAvatar(final Avatar avatar) {
        this.avatar = avatar;
        synchronized (this) {
            // OR keeps bits from earlier setters that have not been bound yet.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings() rather than running it now, so several setters in a row cost
        // one pass.
        requestRebind();
    }

    public final void setUrl(final String url) {
        this.url = url;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long dirtyFlags = 0L;
        // Snapshot and clear happen in one locked step, so a setter running during the pass leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String url = this.url;
        final Avatar avatar = this.avatar;

        // 0x7 covers the url, avatar and rebind-all bits; if none is set, nothing below writes to
        // the view.
        final long dirtyFlags2 = dirtyFlags & 0x7L;
        InitialsDrawable placeholder = null;
        String avatarUrl;
        boolean hasUrl;
        boolean hasAvatarUrl;
        if (dirtyFlags2 != 0L) {
            final boolean urlEmpty = TextUtils.isEmpty(url);
            // A null avatar counts as having no avatar url.
            if (avatar != null) {
                avatarUrl = avatar.getUrl();
            } else {
                avatarUrl = null;
            }
            hasUrl = !urlEmpty;
            final boolean avatarUrlEmpty = TextUtils.isEmpty(avatarUrl);
            if (dirtyFlags2 != 0L) {
                if (!urlEmpty) {
                    // 0x10 marks a non-empty url string; that bit alone decides below whether an
                    // initials drawable is built.
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            hasAvatarUrl = !avatarUrlEmpty;
            if ((dirtyFlags & 0x7L) != 0x0L) {
                // 0x40 and 0x20 record whether the avatar url is present; nothing below reads
                // them.
                dirtyFlags |= !avatarUrlEmpty ? 0x40L : 0x20L;
            }
        } else {
            hasAvatarUrl = false;
            hasUrl = false;
            avatarUrl = null;
        }

        final long dirtyFlags3 = 0x7L & dirtyFlags;
        // Example: url "" with avatar url "a.png" gives visible true; both empty hides the view.
        final boolean visible = dirtyFlags3 != 0L ? (hasAvatarUrl || hasUrl) : false;
        // Built from the url string only when bit 0x10 is set; otherwise initials stays null.
        final InitialsDrawable initials = (dirtyFlags & 0x10L) != 0x0L ? SpannableUtils.createInitialsDrawable(14, 20, url) : null;
        // With an empty url the placeholder stays null, so loadImage receives no placeholder.
        if (dirtyFlags3 != 0L && hasUrl) {
            placeholder = initials;
        }

        if (dirtyFlags3 != 0x0L) {
            BindingAdapters.setVisible(this.imageView, visible);
            // The image source is the avatar's url, not the url variable. For example, url "JD"
            // with a null avatar passes a null source and the initials drawable as placeholder.
            BindingAdapters.loadImage(this.imageView, avatarUrl, placeholder, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit, including the rebind-all bit, counts as pending.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 lies inside the 0x7 mask, so the next pass rewrites
            // both the visibility and the image.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public AvatarBinding(DataBindingComponent bindingComponent, View view) {
        // One mapped slot and no include or id tables; slot 0 is the ImageView.
        this(bindingComponent, view, (ImageView) mapBindings(bindingComponent, view, 1, null, null)[0]);
        // The -1 is replaced by invalidateAll() below, which leaves only bit 4.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        this.setRootTag(view);
        this.invalidateAll();
    }

    public AvatarBinding(final DataBindingComponent bindingComponent, final View root, final ImageView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
