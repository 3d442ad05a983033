package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.verifyemail.EmailVerificationVM;
import com.mukesh.OtpView;

/** The binding of R.layout.fragment_email_validation. */
public abstract class EmailValidationBinding extends ViewDataBinding {
  @NonNull
  public final OtpView autoCompleteOtpField;

  @NonNull
  public final TextView codeNotReceived;

  @Bindable
  protected EmailVerificationVM mVm;

  protected EmailValidationBinding(Object _bindingComponent, View _root, int _localFieldCount, OtpView autoCompleteOtpField, TextView codeNotReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCompleteOtpField = autoCompleteOtpField;
    this.codeNotReceived = codeNotReceived;
  }

  public abstract void setVm(@Nullable EmailVerificationVM vm);

  @Nullable
  public EmailVerificationVM getVm() {
    return mVm;
  }

  @NonNull
  public static EmailValidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<EmailValidationBinding>inflateInternal(inflater, R.layout.fragment_email_validation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
