/*
 * Abstract data-binding holder for a form that collects first name, last name and email: it keeps
 * the submit button, the three inputs with their TextInputLayouts, two error TextViews, and the
 * TellAboutYourselfViewModel that a subclass applies through setViewModel. inflate creates the
 * binding from the layout resource.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.signup.aboutself.TellAboutYourselfViewModel;

public abstract class TellAboutYourselfBinding extends ViewDataBinding {

    public static final int DEFAULT_ZERO;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextView errorText1;
    @NonNull
    public final TextView errorText2;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputLayout firstNameLayout;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final TextInputLayout lastNameLayout;
    @NonNull
    public final MaterialButton submitButton;
    public TellAboutYourselfViewModel viewModel;

    static {
        DEFAULT_ZERO = 0;
    }

    /**
     * The parameter order differs from the field declaration order, so callers must pass the views
     * in the order of this signature.
     */
    public TellAboutYourselfBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull MaterialButton submitButton, @NonNull TextInputEditText firstNameInput, @NonNull TextInputEditText lastNameInput, @NonNull TextInputEditText emailInput, @NonNull TextInputLayout firstNameLayout, @NonNull TextInputLayout lastNameLayout, @NonNull TextInputLayout emailLayout, @NonNull TextView errorText1, @NonNull TextView errorText2) {
        // 2 is passed through to ViewDataBinding unchanged.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.errorText1 = errorText1;
        this.errorText2 = errorText2;
    }

    /**
     * Declared here and implemented by a subclass; this class only holds the viewModel field.
     */
    public abstract void setViewModel(@Nullable TellAboutYourselfViewModel viewModel);

    public static TellAboutYourselfBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether root becomes the
        // parent or only supplies layout parameters.
        return ViewDataBinding.<TellAboutYourselfBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_tell_about_yourself, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
