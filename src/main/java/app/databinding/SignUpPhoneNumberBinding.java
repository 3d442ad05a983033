/*
 * Abstract binding for the phone-number sign-up layout. It keeps the submit button, container,
 * country code picker and phone input as final fields and the view model in mViewModel. inflate
 * builds the concrete binding from fragment_sign_up_add_phone_number with the default binding
 * component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.melvedor.drarolio.ui.auth.signup.phone.SignUpAddPhoneNumberVM;


public abstract class SignUpPhoneNumberBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public SignUpAddPhoneNumberVM mViewModel;
    public final MaterialButton submitButton;
    public final FrameLayout container;
    public final CountryCodePicker countryCodePicker;
    public final TextInputEditText phoneInput;

    static {
        DEFAULT_VALUE = 0;
    }

    public SignUpPhoneNumberBinding(DataBindingComponent component, View view, MaterialButton submitButton,
            FrameLayout container, CountryCodePicker countryCodePicker, TextInputEditText phoneInput) {
        // Two observation slots are reserved for observable fields that a concrete subclass
        // registers.
        super(component, view, 2);
        this.submitButton = submitButton;
        this.container = container;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(SignUpAddPhoneNumberVM viewModel);

    public static SignUpPhoneNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout, optionally attaches it to root, and returns the
        // binding created for it.
        return ViewDataBinding.<SignUpPhoneNumberBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_sign_up_add_phone_number, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public SignUpAddPhoneNumberVM getViewModel() {
        return mViewModel;
    }
}
