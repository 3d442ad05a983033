package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;

/**
 * Base for the email sign-up step; the subclass implements setViewModel and keeps viewModel
 * current.
 */
public abstract class SignUpEmailBinding extends Y.q_2 {

	public static final int NO_ID = 0;

	// fields
	public final MaterialButton nextButton;
	public final FrameLayout progressContainer;
	public final TextInputEditText emailInput;
	public final TextInputLayout emailLayout;
	// variables
	public SignUpEmailRegistrationVM viewModel;

	/**
	 * All view fields are final and set once here, so the same views are used for the binding's
	 * whole lifetime.
	 */
	public SignUpEmailBinding(Y.d_2 bindingComponent, View root, MaterialButton nextButton, FrameLayout progressContainer, TextInputEditText emailInput, TextInputLayout emailLayout) {
		super(3, root, bindingComponent);
		this.nextButton = nextButton;
		this.progressContainer = progressContainer;
		this.emailInput = emailInput;
		this.emailLayout = emailLayout;
	}

	public abstract void setViewModel(SignUpEmailRegistrationVM vm);
}
