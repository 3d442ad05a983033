/*
 * The two-argument constructor maps the single ImageView and ends with invalidateAll, so a binding
 * built that way starts with bit 2 pending; the three-argument constructor leaves the flags at
 * their default. Each pass reads the user's initials and avatar URL, picks a placeholder drawable,
 * and hands both to ViewBindingAdapters.loadImage.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.api.errors.SpannableUtils;
import app.chat.member.UserProfile;
import app.chat.mapping.ViewBindingAdapters;

/**
 * Loads a user's avatar into an ImageView, falling back to drawn initials or a fixed icon. Bit 1
 * means the user changed; bit 2 means a full rebind. Flags start at 0, so nothing is bound until
 * setUser or invalidateAll() runs.
 */
public final class InitialsAvatarBinding extends ViewDataBinding {
	public final ImageView avatarView;
	public UserProfile user;
	public long dirtyFlags;

	public InitialsAvatarBinding(DataBindingComponent bindingComponent, View v) {
		this(bindingComponent, v, (ImageView) mapBindings(bindingComponent, v, 1, null, null)[0]);
		// Set after the chained constructor returns, then replaced by invalidateAll with 2.
		this.dirtyFlags = -1L;
		this.avatarView.setTag(null);
		this.setRootTag(v);
		this.invalidateAll();
	}

	public InitialsAvatarBinding(DataBindingComponent _bindingComponent,
                                    View _root, ImageView avatarView) {
		super(_bindingComponent, _root, 0);
		this.avatarView = avatarView;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlagsLocal = 0L;
		synchronized (this) {
			dirtyFlagsLocal = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final app.chat.member.UserProfile user = this.user;
		// Non-zero for a user change (1) or a full rebind (2).
		final long andUser = (dirtyFlagsLocal & (long) 3L);
		java.lang.String url = null;
		java.lang.String initials = null;
		boolean initialsIsNotEmpty = false;
		Drawable placeholder = null;
		if (andUser != 0) {
			// A null user leaves initials and url null, which leads to the fixed drawable and a
			// null url.
			if (user != null) {
				initials = user.getInitials();
				url = user.getAvatarUrl();
			}
			// The local starts as isEmpty and is negated on the next line. With initials "AB" it
			// ends true and bit 8 is chosen; with null or "" it ends false and bit 4 is chosen.
			initialsIsNotEmpty = TextUtils.isEmpty(initials);
			initialsIsNotEmpty = !initialsIsNotEmpty;
			if ((dirtyFlagsLocal & (long) 3L) != 0) {
				if (initialsIsNotEmpty) {
					// Bits 8 and 4 live only in the local copy to choose the placeholder branch;
					// they are never stored in the field.
					dirtyFlagsLocal |= 8L;
				} else {
					dirtyFlagsLocal |= 4L;
				}
			}
		}
		if ((dirtyFlagsLocal & (long) 8) != 0) {
			// Draws the initials drawable only when bit 8 chose it.
			placeholder = SpannableUtils.createInitialsDrawable(14, 40, initials);
		}
		if (andUser != 0) {
			// Without initials, the placeholder becomes a fixed drawable resource.
			placeholder = initialsIsNotEmpty ? placeholder : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), 2131231333);
		}
		if (andUser != 0) {
			// Runs on every user change or full rebind, even when url is null.
			ViewBindingAdapters.loadImage(this.avatarView,
                    url, placeholder, true, false);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return (false);
	}

	public final void setUser(UserProfile User) {
		this.user = User;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(
				79);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, @androidx.annotation.Nullable
            final Object variable) {
		boolean variableSet = false;
		// Only id 79 is accepted; any other id returns false.
		if (79 == variableId) {
			this.setUser((UserProfile) variable);
			variableSet = true;
		}
		return variableSet;
	}
}
