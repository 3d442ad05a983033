/*
 * Abstract base for a text input row holding a TextInputEditText, its TextInputLayout and an error
 * text, bound to an InputText model, an enabled flag and a hint.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.common.widget.models.InputText;


public abstract class TextInputBinding2 extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextInputEditText input;
	@androidx.annotation.NonNull
	public final TextInputLayout inputLayout;
	@androidx.annotation.NonNull
	public final TextView errorText;
	/**
	 * Named inputModel, but it is set through setModel.
	 */
	public InputText inputModel;
	public Boolean enabled;
	public CharSequence hint;

	public TextInputBinding2(DataBindingComponent _bindingComponent, View _root,
                             TextInputEditText input, TextInputLayout inputLayout,
                             TextView errorText) {
		// Reserves one observable local-field slot for the subclass.
		super(_bindingComponent, _root, 1);
		this.input = input;
		this.inputLayout = inputLayout;
		this.errorText = errorText;
	}

	public abstract void setModel(@androidx.annotation.Nullable
                                          InputText inputModel);

	public abstract void setEnabled(@androidx.annotation.Nullable
                                            Boolean enabled);

	public abstract void setHint(@androidx.annotation.Nullable
                                         java.lang.CharSequence hint);
}
