/*
 * Abstract base holding an avatar image view and an included InitialsAvatarBinding, with a user
 * and a visibility flag that concrete subclasses receive through the setters.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.member.UserProfile;

public abstract class AvatarBinding2 extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final InitialsAvatarBinding avatarBinding;
	@androidx.annotation.NonNull
	public final AppCompatImageView avatarView;
	/**
	 * Nullable Boolean, so null is a possible value.
	 */
	public Boolean visible;
	public UserProfile user;

	public AvatarBinding2(DataBindingComponent _bindingComponent, View _root,
                          InitialsAvatarBinding avatarBinding, AppCompatImageView avatarView) {
		// One observable local-field slot is reserved for subclass use.
		super(_bindingComponent, _root, 1);
		this.avatarBinding = avatarBinding;
		this.avatarView = avatarView;
	}

	public abstract void setUser(@androidx.annotation.Nullable
                                         UserProfile user);

	public abstract void setVisible(@androidx.annotation.Nullable
                                            Boolean visible);
}
