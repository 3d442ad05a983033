/*
 * Abstract data binding for a password sign-in form that holds a SignInVM variable. It exposes two
 * buttons, a loading frame, the password field with its layout, an included primary toolbar
 * binding, and title and email text views. SignInBinding in this package extends it, fills these
 * fields from its slot array and implements setViewModel. The static inflate builds the binding
 * mapped to the layout through the default data binding component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.login.SignInVM;

/**
 * Base binding for the sign-in screen.
 */
public abstract class SignInBindingBase extends ViewDataBinding {
    public static final int NO_ID = 0;

    public SignInVM viewModel;

    public abstract void setViewModel(SignInVM viewModel);

    public final MaterialButton secondaryButton;

    public final MaterialButton loginButton;

    public final FrameLayout loadingLayout;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ToolbarPrimaryBinding toolbar;

    public final TextView titleView;

    public final TextView emailView;

    public SignInBindingBase(DataBindingComponent bindingComponent, View root, MaterialButton secondaryButton, MaterialButton loginButton, FrameLayout loadingLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout, ToolbarPrimaryBinding toolbar, TextView titleView, TextView emailView) {
        // Reserves five observable slots. SignInBinding registers flows at indexes 0, 1, 2 and 4,
        // and its onFieldChange reads index 3 as the toolbar.
        super(bindingComponent, root, 5);
        this.secondaryButton = secondaryButton;
        this.loginButton = loginButton;
        this.loadingLayout = loadingLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.emailView = emailView;
    }

    /** Inflates R.layout.fragment_sign_in_enter_password, whose binding (SignInBinding) this class is the base of. */
    public static SignInBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The generic result is checked against this type at the call site, so a layout bound to
        // another class throws ClassCastException there.
        return ViewDataBinding.<SignInBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_sign_in_enter_password, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
