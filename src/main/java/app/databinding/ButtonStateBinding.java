package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import app.ui.base.Action;
import Y.d_2;
import Y.q_2;

/**
 * Base wrapping one MaterialButton; state, enabled and selected are nullable and stored by
 * subclass setters.
 */
public abstract class ButtonStateBinding extends q_2 {
	@androidx.annotation.NonNull
	public final MaterialButton button;
	public Action state;
	public Boolean enabled;
	public Boolean selected;

	public ButtonStateBinding(d_2 _bindingComponent,
                              View _root, MaterialButton button) {
		super(0, _root, _bindingComponent);
		this.button = button;
	}

	public abstract void setState(@androidx.annotation.Nullable
                                          Action state);

	public abstract void setEnabled(@androidx.annotation.Nullable
                                            Boolean enabled);

	public abstract void setSelected(@androidx.annotation.Nullable
                                             Boolean selected);
}
