/*
 * Declares the binding type for the sign-in email entry layout fragment_sign_in_enter_email. It
 * exposes a button, container, text input and its layout, a view stub proxy, and title, subtitle,
 * hint and error text views, with a SignInVM variable set by a subclass. The static inflate method
 * builds the concrete binding through the data binding runtime.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvedor.drarolio.ui.auth.login.SignInVM;

public abstract class SignInBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public SignInVM viewModel;

  public final MaterialButton button;

  public final FrameLayout container;

  public final TextInputEditText input;

  /**
   * A ViewStubProxy wraps a ViewStub, so the stub's inflated view and any binding for it become
   * available only after the stub is inflated.
   */
  public final ViewStubProxy holder;

  public final TextInputLayout inputLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView hintView;

  public final TextView errorView;

  static {
    // DEFAULT_VALUE is fixed at 0 in the static initializer.
    DEFAULT_VALUE = 0;
  }

  public SignInBinding2(DataBindingComponent _bindingComponent, View _root,
      MaterialButton button, FrameLayout container, TextInputEditText input,
      ViewStubProxy holder, TextInputLayout inputLayout, TextView title, TextView subtitle,
      TextView hint, TextView error) {
    // Four observable slots are reserved for change tracking.
    super(_bindingComponent, _root, 4);
    this.button = button;
    this.container = container;
    this.input = input;
    this.holder = holder;
    this.inputLayout = inputLayout;
    this.titleView = title;
    this.subtitleView = subtitle;
    this.hintView = hint;
    this.errorView = error;
  }

  public abstract void setViewModel(SignInVM viewModel);

  public static SignInBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<SignInBinding2>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_sign_in_enter_email, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
