/*
 * Abstract base holding a MaterialButton and a nullable checked value. ButtonGroupBinding
 * implements setChecked by writing this field and requesting a rebind.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;


public abstract class ToggleButtonBinding2 extends ViewDataBinding {
	public final MaterialButton button;
	@androidx.annotation.Nullable
	public Boolean checked;

	public ToggleButtonBinding2(DataBindingComponent _bindingComponent,
                                View _root, MaterialButton button) {
		// No observable slots are reserved.
		super(_bindingComponent, _root, 0);
		this.button = button;
	}

	public abstract void setChecked(@androidx.annotation.Nullable Boolean checked);
}
