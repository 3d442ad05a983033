/*
 * Abstract base for a profile header that shows a UserSummary through a name text and an avatar
 * image, with setUser left to the subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.user.UserSummary;

public abstract class ProfileHeaderBinding3 extends ViewDataBinding {
	public static final int DEFAULT_VALUE = 0;
	@androidx.annotation.NonNull
	public final TextView name;
	@androidx.annotation.NonNull
	public final ImageView avatar;
	public UserSummary user;

	public ProfileHeaderBinding3(DataBindingComponent _bindingComponent,
                                 View _root, ImageView avatar, TextView name) {
		// No observable slots are reserved.
		super(_bindingComponent, _root, 0);
		this.name = name;
		this.avatar = avatar;
	}

	public abstract void setUser(@androidx.annotation.Nullable
                                         UserSummary user);
}
