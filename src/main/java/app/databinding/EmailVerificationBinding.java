/*
 * Abstract data-binding class for an email verification step with an image button and a progress
 * bar. It holds the verification view model that its concrete binding reads after setViewModel,
 * reserves two observable local fields and has no inflate helper of its own.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel;

public abstract class EmailVerificationBinding extends ViewDataBinding {
  public final ImageButton button;

  public final ProgressBar progressBar;

  public EmailVerificationViewModel mViewModel;

  public EmailVerificationBinding(DataBindingComponent _bindingComponent, View _root,
      ImageButton button, ProgressBar progressBar) {
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(EmailVerificationViewModel viewModel);
}
