/*
 * Declares the data-binding surface of an email verification screen: a verify button, a one-time
 * code input, the email and description texts, a timer and a resend text. Subclasses implement the
 * setters for the email, title and EmailVerificationVM and decide how each value reaches the
 * views. The three values are held in the m-prefixed fields.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;
import com.mukesh.OtpView;

public abstract class VerifyEmailBinding2 extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialButton verifyButton;

  public final OtpView otpView;

  public final TextView emailText;

  public final TextView descriptionText;

  public final TextView timerText;

  public final TextView resendText;

  public String mEmail;

  public EmailVerificationVM mViewModel;

  public String mTitle;

  static {
    ZERO = 0;
  }

  public VerifyEmailBinding2(DataBindingComponent bindingComponent, View root,
      MaterialButton verifyButton, OtpView otpView, TextView emailText, TextView descriptionText,
      TextView timerText, TextView resendText) {
    // The 3 is the number of observable local fields a subclass can register.
    super(bindingComponent, root, 3);
    this.verifyButton = verifyButton;
    this.otpView = otpView;
    this.emailText = emailText;
    this.descriptionText = descriptionText;
    this.timerText = timerText;
    this.resendText = resendText;
  }

  public abstract void setEmail(String email);

  public abstract void setViewModel(EmailVerificationVM viewModel);

  public abstract void setTitle(String title);
}
