package app.databinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import Y.d_2;
import Y.q_2;

/**
 * Base for bindings around one MaterialButton; subclasses store checked and decide how it is
 * shown.
 */
public abstract class ToggleButtonBinding2 extends q_2 {
	public final MaterialButton button;
	@androidx.annotation.Nullable
	public Boolean checked;

	public ToggleButtonBinding2(d_2 _bindingComponent,
                                View _root, MaterialButton button) {
		super(0, _root, _bindingComponent);
		this.button = button;
	}

	public abstract void setChecked(@androidx.annotation.Nullable Boolean checked);
}
