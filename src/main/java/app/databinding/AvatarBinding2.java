package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.member.UserProfile;
import Y.d_2;
import Y.q_2;

/**
 * Base pairing an included InitialsAvatarBinding with an AppCompatImageView. user and visible are
 * nullable and stored by subclass setters.
 */
public abstract class AvatarBinding2 extends q_2 {
	@androidx.annotation.NonNull
	public final InitialsAvatarBinding avatarBinding;
	@androidx.annotation.NonNull
	public final AppCompatImageView avatarView;
	public Boolean visible;
	public UserProfile user;

	public AvatarBinding2(d_2 _bindingComponent, View _root,
                          InitialsAvatarBinding avatarBinding, AppCompatImageView avatarView) {
		super(1, _root, _bindingComponent);
		this.avatarBinding = avatarBinding;
		this.avatarView = avatarView;
	}

	public abstract void setUser(@androidx.annotation.Nullable
                                         UserProfile user);

	public abstract void setVisible(@androidx.annotation.Nullable
                                            Boolean visible);
}
