package app.databinding;

import android.view.View;
import android.widget.TextView;

import user.User2;

/**
 * enabledFlag is a boxed Boolean, so setEnabledFlag may receive null; the implementing subclass
 * decides what null means.
 */
public abstract class SelectableItemBinding extends Y.q_2 {

	// fields
	public final AvatarBinding2 itemBinding;
	public final TextView titleView;
	public final TextView detailView;
	// variables
	public User2 item;
	public Boolean enabledFlag;

	public SelectableItemBinding(Y.d_2 bindingComponent, View root, AvatarBinding2 itemBinding, TextView titleView, TextView detailView) {
		super(1, root, bindingComponent);
		this.itemBinding = itemBinding;
		this.titleView = titleView;
		this.detailView = detailView;
	}

	public abstract void setItem(User2 item);

	public abstract void setEnabledFlag(Boolean enabled);
}
