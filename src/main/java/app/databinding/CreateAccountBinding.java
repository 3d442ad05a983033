/*
 * Abstract base for the create-account form binding. It holds the form's submit button, terms
 * check box, three text inputs and four error labels, plus the account and viewModel variables
 * that subclass setters store. ButtonClickListener reads the text inputs and viewModel when
 * writing input back to flows. inflate builds the binding from the fragment_create_account layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.auth.signup.account.CreateAccountViewModel;
import com.melvedor.drarolio.users.models.NewAccount;

public abstract class CreateAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final MaterialButton submitButton;
    public final MaterialCheckBox termsCheckBox;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText emailField;
    public final TextView firstNameError;
    public final TextView lastNameError;
    public final TextView emailError;
    public final TextView passwordError;
    /**
     * Set through a subclass's setAccount, and null until then.
     */
    public NewAccount account;
    /**
     * Read by ButtonClickListener on each text change; while it is null, typed text is not written
     * anywhere.
     */
    public CreateAccountViewModel viewModel;

    static {
        DEFAULT_ID = 0;
    }

    public CreateAccountBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton, MaterialCheckBox termsCheckBox, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText emailField, TextView firstNameError, TextView lastNameError, TextView emailError, TextView passwordError) {
        // 5 is the number of observable slots the superclass reserves for this layout's
        // registrations.
        super(bindingComponent, root, 5);
        this.submitButton = submitButton;
        this.termsCheckBox = termsCheckBox;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.emailField = emailField;
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.emailError = emailError;
        this.passwordError = passwordError;
    }

    public abstract void setAccount(NewAccount account);

    public abstract void setViewModel(CreateAccountViewModel viewModel);

    public static CreateAccountBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_create_account, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
