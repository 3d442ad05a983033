/*
 * Declares the view fields and the view-model slot for the change-password screen, and inflates
 * its layout; a concrete subclass supplies setViewModel and the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.changepassword.ChangePasswordVM;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  public static final int sNoDirtyState = 0;

  @NonNull
  public final com.google.android.material.button.MaterialButton submitButton;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText newPasswordInput;
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText confirmPasswordInput;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;
  @NonNull
  public final TextView errorText;
  @NonNull
  public final TextView hintText;
  @Nullable
  public ChangePasswordVM mViewModel;

  public ChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, View root,
      MaterialButton submitButton, TextInputEditText newPasswordInput,
      TextInputEditText confirmPasswordInput, MaterialToolbar toolbar, TextView errorText,
      TextView hintText) {
    // The 4 tells the base class how many observable fields this binding can register. Views are
    // only stored here, so callers must pass them already found under root.
    super(bindingComponent, root, 4);
    this.submitButton = submitButton;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.toolbar = toolbar;
    this.errorText = errorText;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable ChangePasswordVM viewModel);

  public static ChangePasswordBinding inflate(android.view.LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller has to place getRoot() into a
    // view hierarchy itself; the default binding component is used.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, com.melvedor.drarolio.R.layout.activity_change_password, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
