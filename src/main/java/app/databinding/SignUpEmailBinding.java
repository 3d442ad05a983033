/*
 * Declares the abstract binding for the email sign-up step. It holds the next button, the progress
 * frame, and the email input with its layout, and leaves setViewModel for a
 * SignUpEmailRegistrationVM to a subclass.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;

public abstract class SignUpEmailBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	// fields
	public final MaterialButton nextButton;
	public final FrameLayout progressContainer;
	public final TextInputEditText emailInput;
	public final TextInputLayout emailLayout;
	// variables
	public SignUpEmailRegistrationVM viewModel;

	/**
	 * Reserves three local field slots for the values the subclass observes.
	 */
	public SignUpEmailBinding(DataBindingComponent bindingComponent, View root, MaterialButton nextButton, FrameLayout progressContainer, TextInputEditText emailInput, TextInputLayout emailLayout) {
		super(bindingComponent, root, 3);
		this.nextButton = nextButton;
		this.progressContainer = progressContainer;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
	}

	public abstract void setViewModel(SignUpEmailRegistrationVM vm);
}
