/*
 * Pushes an edit from one of ForgotPasswordBinding3's two text fields into the matching
 * MutableStateFlow of its view model, the reverse of that binding's executeBindings. The binding
 * installs one instance per field as its text-change callback, and index picks which field is
 * read.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;


public final class ForgotPasswordFieldListener implements androidx.databinding.InverseBindingListener {
  /**
   * 0 pairs mEmailField with confirmPassword; every other value, 1 included, pairs mPhoneField
   * with password.
   */
  public final int index;

  public final ForgotPasswordBinding3 value;

  public ForgotPasswordFieldListener(ForgotPasswordBinding3 binding, int i) {
    this.index = i;
    this.value = binding;
  }

  @Override
  public final void onChange() {
    switch (this.index) {
      case 0:
        {
          ForgotPasswordBinding2 binding = this.value;
          String textString = TextViewBindingAdapter.getTextString(binding.mEmailField);
          ForgotPasswordVM forgotPasswordVM = binding.mViewModel;
          // With no view model or no flow the edit is dropped, though the field still shows what
          // was typed.
          if (forgotPasswordVM != null) {
            MutableStateFlow confirmPassword = forgotPasswordVM.confirmPassword;
            if (confirmPassword != null) {
              confirmPassword.setValue(textString);
            }
          }
          return;
        }
      default:
        {
          ForgotPasswordBinding2 binding = this.value;
          String textString = TextViewBindingAdapter.getTextString(binding.mPhoneField);
          ForgotPasswordVM forgotPasswordVM = binding.mViewModel;
          if (forgotPasswordVM != null) {
            MutableStateFlow password = forgotPasswordVM.password;
            if (password != null) {
              password.setValue(textString);
            }
          }
          return;
        }
    }
  }
}
