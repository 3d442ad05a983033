/*
 * Abstract base for a join-flow email-verification binding. It holds the email and view-model
 * variables and the screen's title, description, hint, submit button and OTP view. Subclasses
 * implement setEmail and setViewModel, and inflate() creates the concrete binding from the
 * fragment layout.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel;
import com.mukesh.OtpView;

public abstract class JoinEmailVerificationBindingBase extends ViewDataBinding {
   public static final int DEFAULT_ID = 0;
   public String email;
   public final MaterialButton submitButton;
   public final TextView description;
   public final OtpView otpView;
   public EmailVerificationViewModel viewModel;
   public final TextView hint;
   public final TextView title;

   public JoinEmailVerificationBindingBase(DataBindingComponent component, View root, TextView title, TextView description, TextView hint, MaterialButton submitButton, OtpView otpView) {
      // Reserves one local observable slot for the subclass's registrations.
      super(component, root, 1);
      this.title = title;
      this.description = description;
      this.hint = hint;
      this.submitButton = submitButton;
      this.otpView = otpView;
   }

   public abstract void setEmail(String email);

   public abstract void setViewModel(EmailVerificationViewModel viewModel);
    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    public static JoinEmailVerificationBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) { return ViewDataBinding.<JoinEmailVerificationBindingBase>inflateInternal(inflater, com.melvedor.drarolio.R.layout.fragment_email_verification, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent()); }
}
