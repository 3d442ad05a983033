/*
 * Declares the abstract binding for a selectable user row: an included AvatarBinding2 and title
 * and detail texts. setItem and setEnabledFlag are left to a subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import app.chat.member.UserProfile;

public abstract class SelectableItemBinding extends ViewDataBinding {

	// fields
	public final AvatarBinding2 itemBinding;
	public final TextView titleView;
	public final TextView detailView;
	// variables
	public UserProfile item;
	public Boolean enabledFlag;

	/**
	 * One local field slot is reserved for the subclass to observe.
	 */
	public SelectableItemBinding(DataBindingComponent bindingComponent, View root, AvatarBinding2 itemBinding, TextView titleView, TextView detailView) {
		super(bindingComponent, root, 1);
		this.itemBinding = itemBinding;
		this.titleView = titleView;
		this.detailView = detailView;
	}

	public abstract void setItem(UserProfile item);

	public abstract void setEnabledFlag(Boolean enabled);
}
