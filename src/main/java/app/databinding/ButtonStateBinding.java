/*
 * Abstract base holding a single MaterialButton together with an Action state and enabled and
 * selected flags, each set through a subclass setter.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.ui.base.Action;

public abstract class ButtonStateBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final MaterialButton button;
	public Action state;
	public Boolean enabled;
	public Boolean selected;

	public ButtonStateBinding(DataBindingComponent _bindingComponent,
                              View _root, MaterialButton button) {
		// Zero observable slots are reserved, so none of the three values is observed for changes.
		super(_bindingComponent, _root, 0);
		this.button = button;
	}

	public abstract void setState(@androidx.annotation.Nullable
                                          Action state);

	public abstract void setEnabled(@androidx.annotation.Nullable
                                            Boolean enabled);

	public abstract void setSelected(@androidx.annotation.Nullable
                                             Boolean selected);
}
