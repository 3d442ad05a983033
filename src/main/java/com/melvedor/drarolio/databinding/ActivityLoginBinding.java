/*
 * Holds the login screen's views: four buttons (contact us, forgot password, sign-in via ADFS and
 * sign up) and the username and password fields. It also holds a bindable view model. The views
 * are fixed at construction. The view model is set through an abstract setter that a concrete
 * subclass implements, and the getter returns the protected field.
 */
package com.melvedor.drarolio.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.auth.login.LoginViewModel;

/** The binding of R.layout.activity_login. */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactUs;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final MaterialButton btnLoginViaAdfs;

  @NonNull
  public final MaterialButton btnSignUp;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtUsername;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The base class takes the binding component, the root view and the count of observed local
   * fields; the six views are stored in the order passed.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContactUs, MaterialButton btnForgotPassword, MaterialButton btnLoginViaAdfs, MaterialButton btnSignUp, TextInputEditText edtPassword, TextInputEditText edtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUs = btnContactUs;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLoginViaAdfs = btnLoginViaAdfs;
    this.btnSignUp = btnSignUp;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * The class never assigns mViewModel itself, so this returns null until a subclass stores a
   * value.
   */
  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }
}
