/*
 * Holds the country selector dialog's cancel button and its bindable view model. Through inflate,
 * it also creates the binding from the layout itself, so callers need not go through
 * DataBindingUtil.
 */
package com.melvedor.drarolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.melvedor.drarolio.R;
import com.melvedor.drarolio.ui.auth.signup.CountrySelectorVM;

/** The binding of R.layout.dialog_fragment_country_selector. */
public abstract class DialogFragmentCountrySelectorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @Bindable
  protected CountrySelectorVM mViewModel;

  protected DialogFragmentCountrySelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
  }

  public abstract void setViewModel(@Nullable CountrySelectorVM viewModel);

  @Nullable
  public CountrySelectorVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching to one, so the caller must add the root view
   * itself. It uses the default binding component set through DataBindingUtil, and inflateInternal
   * returns the binding class created for that layout.
   */
  @NonNull
  public static DialogFragmentCountrySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogFragmentCountrySelectorBinding>inflateInternal(inflater, R.layout.dialog_fragment_country_selector, null, false, DataBindingUtil.getDefaultComponent());
  }
}
