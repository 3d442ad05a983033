package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.melvedor.drarolio.ui.widget.ToggleImageButton;

/**
 * Holds only views; with no variables or setters, callers update toggleButton and labelView
 * directly.
 */
public abstract class ToggleImageBinding2 extends Y.q_2 {

	// fields
	public final ToggleImageButton toggleButton;
	public final TextView labelView;

	public ToggleImageBinding2(Y.d_2 bindingComponent, View root, ToggleImageButton toggleButton, TextView labelView) {
		super(0, root, bindingComponent);
		this.toggleButton = toggleButton;
		this.labelView = labelView;
	}
}
