/*
 * Declares the abstract binding for list_item_task: two ToggleImageButtons, three texts and an
 * included InitialsAvatarBinding. A subclass sets its SelectableTask and StateFlow status
 * variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

import com.melvedor.drarolio.tasks.models.SelectableTask;

public abstract class ToggleButtonsBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	// fields
	public final ToggleImageButton rightToggle;
	public final ToggleImageButton leftToggle;
	public final TextView titleView;
	public final TextView subtitleView;
	public final TextView footerView;
	public final InitialsAvatarBinding contentBinding;
	// variables
	public SelectableTask viewModel;
	public StateFlow status;

	/**
	 * Three local field slots are reserved. The left toggle precedes the right in the parameters,
	 * the reverse of the field order.
	 */
	public ToggleButtonsBinding(DataBindingComponent bindingComponent, View root, ToggleImageButton leftToggle, ToggleImageButton rightToggle, TextView titleView, TextView subtitleView,
		TextView footerView, InitialsAvatarBinding contentBinding) {
		super(bindingComponent, root, 3);
		this.leftToggle = leftToggle;
		this.rightToggle = rightToggle;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.footerView = footerView;
		this.contentBinding = contentBinding;
	}

	public abstract void setViewModel(SelectableTask vm);

	public abstract void setStatus(StateFlow status);

	/**
	 * Inflates list_item_task through inflateInternal with the default component.
	 */
	public static ToggleButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<ToggleButtonsBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.list_item_task, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
}
