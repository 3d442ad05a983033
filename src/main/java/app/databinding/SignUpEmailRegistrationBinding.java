/*
 * Declares view references and the SignUpEmailRegistrationVM variable for the email verification
 * sign-up layout: a next button, an OtpView and three text views. inflate builds a concrete
 * instance from that layout. setViewModel is left to a subclass, and getViewModel only reads the
 * field back.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.auth.signup.email.SignUpEmailRegistrationVM;
import com.mukesh.OtpView;

public abstract class SignUpEmailRegistrationBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final MaterialButton nextButton;

  public final OtpView otpInput;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public SignUpEmailRegistrationVM mViewModel;

  static {
    DEFAULT_ID = 0;
  }

  /**
   * Parameters arrive texts first, then the button and the OtpView, an order unlike the field
   * declarations, so callers must match it by position.
   */
  public SignUpEmailRegistrationBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, TextView hintText,
      MaterialButton nextButton, OtpView otpInput) {
    // Three observed-field slots are reserved; SignUpEmailRegistrationBindingImpl uses slot 0 for
    // the view model and slots 1 and 2 for its flows.
    super(_bindingComponent, _root, 3);
    this.nextButton = nextButton;
    this.otpInput = otpInput;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(SignUpEmailRegistrationVM viewModel);

  public SignUpEmailRegistrationVM getViewModel() {
    return mViewModel;
  }

  public static SignUpEmailRegistrationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SignUpEmailRegistrationBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_sign_up_email_verification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
