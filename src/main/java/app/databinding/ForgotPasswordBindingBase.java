/*
 * Abstract data binding for an email-entry form with a ForgotPasswordVM variable. Its views are
 * two buttons, a loading frame, and the email field with its layout. A concrete subclass receives
 * these views and implements setViewModel. The static inflate builds whichever binding the layout
 * maps to through the default data binding component and returns it as this type.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

/**
 * Base binding for the forgot-password screen.
 */
public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ForgotPasswordVM viewModel;

    public abstract void setViewModel(ForgotPasswordVM viewModel);

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final FrameLayout loadingLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public ForgotPasswordBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, FrameLayout loadingLayout, TextInputEditText emailInput, TextInputLayout emailLayout) {
        // Reserves three observable slots, indexes 0 to 2, for registrations that a subclass
        // makes.
        super(bindingComponent, root, 3);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.loadingLayout = loadingLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
    }

    /** Inflates R.layout.fragment_enter_email, the reset flow's enter-email step, whose binding (ForgotPasswordBinding) this class is the base of. */
    public static ForgotPasswordBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is checked against this type at the call site, so a layout bound to
        // an unrelated class fails there with a ClassCastException.
        return ViewDataBinding.<ForgotPasswordBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_enter_email, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
