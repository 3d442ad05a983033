/*
 * Abstract data-binding class for an email entry screen: a submit button, an email text field
 * inside its input layout, and a title and a subtitle text. It holds the view model, email and
 * password values that the concrete binding reads. It also declares setters for the email, the
 * view model and the title, and inflates its layout with the library's default component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.common.verifyemail.EmailVerificationVM;

public abstract class EmailInputBinding extends ViewDataBinding {
  public static final int FLAG_NONE = 0;

  public final MaterialButton submitButton;

  public final TextInputEditText emailField;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextInputLayout inputLayout;

  public EmailVerificationVM viewModel;

  public String email;

  public String password;

  public EmailInputBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, TextInputEditText emailField, TextView titleView,
      TextView subtitleView, TextInputLayout inputLayout) {
    // Three observable local fields are reserved for the concrete binding's observed expressions.
    super(_bindingComponent, _root, 3);
    this.submitButton = submitButton;
    this.emailField = emailField;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.inputLayout = inputLayout;
  }

  public abstract void setEmail(String email);

  public abstract void setViewModel(EmailVerificationVM viewModel);

  public abstract void setTitle(String title);

  public static EmailInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EmailInputBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_email_input, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
