/*
 * Holds the email verification screen's back button and progress bar, fixed at construction, and
 * its bindable view model, whose setter a concrete subclass implements while the getter reads the
 * protected field back.
 */
package com.melvedor.drarolio.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.melvedor.drarolio.onboarding.welnoro.emailverification.EmailVerificationViewModel;

/** The binding of R.layout.activity_email_verification. */
public abstract class ActivityEmailVerificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton icBack;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected EmailVerificationViewModel mViewModel;

  /**
   * The base class takes the binding component, the root view and the count of observed local
   * fields; both views are stored as passed.
   */
  protected ActivityEmailVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton icBack, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable EmailVerificationViewModel viewModel);

  @Nullable
  public EmailVerificationViewModel getViewModel() {
    return mViewModel;
  }
}
