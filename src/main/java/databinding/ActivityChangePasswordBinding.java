/*
 * Data binding base for the change-password screen, holding the layout's seven views as final
 * fields that the constructor assigns once. The class is abstract, so callers get an instance from
 * inflate through the data-binding runtime.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.R;

/** The binding of R.layout.activity_change_password. */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton changePasswordButton;

  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputEditText oldPasswordEditText;

  @NonNull
  public final MaterialCheckBox passwordCriteriaOneCheckbox;

  @NonNull
  public final MaterialCheckBox passwordCriteriaTwoCheckbox;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field tracking from it;
   * the view arguments are stored as given.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton changePasswordButton, FrameLayout loadingView, TextInputEditText newPasswordEditText, TextInputEditText oldPasswordEditText, MaterialCheckBox passwordCriteriaOneCheckbox, MaterialCheckBox passwordCriteriaTwoCheckbox, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordButton = changePasswordButton;
    this.loadingView = loadingView;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEditText = oldPasswordEditText;
    this.passwordCriteriaOneCheckbox = passwordCriteriaOneCheckbox;
    this.passwordCriteriaTwoCheckbox = passwordCriteriaTwoCheckbox;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach false, so the root gets no parent layout params and the
    // caller must add it to a container. The default binding component is used.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, DataBindingUtil.getDefaultComponent());
  }
}
