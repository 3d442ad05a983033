/*
 * Shows a user's avatar in one ImageView. For a new UserProfile it reads the initials and the
 * avatar URL, then picks either an initials drawable or a placeholder resource as the fallback. It
 * hands the URL and the fallback to ViewBindingAdapters.loadImage. Nothing is observed, so only
 * setUser and invalidateAll trigger a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.chat.mapping.ViewBindingAdapters;
import app.chat.member.UserProfile;
import app.api.errors.SpannableUtils;
import app.ui.widget.InitialsDrawable;

public final class AvatarBinding3 extends ViewDataBinding {
    public final ImageView avatarView;
    /**
     * Bit 1 means the user was set and bit 2 means a full rebind. executeBindings adds bit 4 for
     * empty initials and bit 8 for initials that are present.
     */
    public long mDirtyFlags;
    public UserProfile mUser;

    public AvatarBinding3(DataBindingComponent bindingComponent, View v) {
        // Uses a single slot, slot 0, which is the ImageView itself; there are no included layouts
        // and no id map.
        this(bindingComponent, v, (ImageView) mapBindings(bindingComponent, v, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.setRootTag(v);
        this.invalidateAll();
    }

    public AvatarBinding3(DataBindingComponent _bindingComponent, View _root, ImageView avatarView2) {
        // Reserves zero observed local fields, so onFieldChange never has anything to report.
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView2;
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        long j2;
        boolean z;
        long j3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Drawable drawable2 = null;
        UserProfile userProfile = this.mUser;
        // Mask 3 means the user was set or a full rebind was asked for. Without either bit,
        // nothing is recomputed or pushed.
        if ((j & 3) != 0) {
            if (userProfile != null) {
                str2 = userProfile.getInitials();
                str = userProfile.getAvatarUrl();
            } else {
                str2 = null;
                str = null;
            }
            // Null initials and zero-length initials both count as empty. Example: a null user
            // gives null initials, so isEmpty is true and bit 4 is set.
            boolean isEmpty = TextUtils.isEmpty(str2);
            z = !isEmpty;
            if ((j & 3) != 0) {
                if (isEmpty) {
                    j3 = j | 4;
                    j = j3;
                } else {
                    j2 = j | 8;
                    j = j2;
                }
            }
        } else {
            str2 = null;
            str = null;
            z = false;
        }
        // The initials drawable is built only when bit 8 was set, that is, when initials exist.
        // Example: initials "AB" lead to createInitialsDrawable(14, 48, "AB").
        InitialsDrawable initialsDrawable = (j & 8) != 0 ? SpannableUtils.createInitialsDrawable(14, 48, str2) : null;
        if ((j & 3) != 0) {
            // Fall back to the placeholder drawable when there are no initials
            drawable2 = z ? initialsDrawable : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), 2131231333);
        }
        if ((j & 3) != 0) {
            // The URL is null when the user is null; loadImage receives it together with the
            // chosen fallback drawable.
            ViewBindingAdapters.loadImage(this.avatarView, str, drawable2, true, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so everything is recomputed on the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 79 is handled, matching the id that setUser announces.
        if (79 != variableId) {
            return false;
        }
        setUser((UserProfile) variable);
        return true;
    }

    public final void setUser(UserProfile user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 1 makes the next pass rebuild the fallback drawable and call loadImage again.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }
}
