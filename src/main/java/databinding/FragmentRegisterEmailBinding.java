/*
 * Abstract data binding of the email registration layout. It holds two views as final fields and a
 * bindable view model variable that a subclass sets.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.signup.email.RegisterEmailViewModel;

/** The binding of R.layout.fragment_register_email. */
public abstract class FragmentRegisterEmailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnWhyPhoneEmail;

  @NonNull
  public final TextInputEditText edtRegisterEmail;

  /**
   * Written by the subclass's setViewModel; getViewModel returns the value last set, or null
   * before that.
   */
  @Bindable
  protected RegisterEmailViewModel mViewModel;

  /**
   * The views are assigned once, and _localFieldCount goes to ViewDataBinding for its
   * observable-field tracking.
   */
  protected FragmentRegisterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnWhyPhoneEmail, TextInputEditText edtRegisterEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhyPhoneEmail = btnWhyPhoneEmail;
    this.edtRegisterEmail = edtRegisterEmail;
  }

  public abstract void setViewModel(@Nullable RegisterEmailViewModel viewModel);

  @Nullable
  public RegisterEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates through the data-binding runtime with the caller's parent and attach choice, using
    // the default binding component.
    return ViewDataBinding.<FragmentRegisterEmailBinding>inflateInternal(inflater, R.layout.fragment_register_email, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
