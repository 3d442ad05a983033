/*
 * Declares an abstract binding holding one ToggleImageButton and its label, with no variables.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

public abstract class ToggleImageBinding2 extends ViewDataBinding {

	// fields
	public final ToggleImageButton toggleButton;
	public final TextView labelView;

	public ToggleImageBinding2(DataBindingComponent bindingComponent, View root, ToggleImageButton toggleButton, TextView labelView) {
		// Zero local fields, since there is nothing for this binding to observe.
		super(bindingComponent, root, 0);
		this.toggleButton = toggleButton;
		this.labelView = labelView;
	}
}
