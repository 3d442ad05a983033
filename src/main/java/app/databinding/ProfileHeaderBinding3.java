package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.UserSummary;
import Y.d_2;
import Y.q_2;

public abstract class ProfileHeaderBinding3 extends q_2 {
	public static final int DEFAULT_VALUE = 0;
	@androidx.annotation.NonNull
	public final TextView name;
	@androidx.annotation.NonNull
	public final ImageView avatar;
	/**
	 * Nullable; set through the abstract setUser.
	 */
	public UserSummary user;

	/**
	 * Takes avatar before name, the reverse of the field order; callers must pass views in this
	 * order.
	 */
	public ProfileHeaderBinding3(d_2 _bindingComponent,
                                 View _root, ImageView avatar, TextView name) {
		super(0, _root, _bindingComponent);
		this.name = name;
		this.avatar = avatar;
	}

	public abstract void setUser(@androidx.annotation.Nullable
                                         UserSummary user);
}
