/*
 * Abstract binding that holds a ForgotPasswordVM variable and six views: a submit button, two text
 * inputs and three text views. A subclass supplies the views through the constructor and
 * implements setViewModel().
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.melvedor.drarolio.ui.auth.password.ForgotPasswordVM;

public abstract class ForgotPasswordBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;
  // variables
  public ForgotPasswordVM mViewModel;
  // views
  public final MaterialButton mSubmitButton;
  public final TextInputEditText mEmailField;
  public final TextInputEditText mPhoneField;
  public final TextView mTitleView;
  public final TextView mSubtitleView;
  public final TextView mHintView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ForgotPasswordBinding2(DataBindingComponent bindingComponent,
      View root, MaterialButton mSubmitButton, TextInputEditText mEmailField, TextInputEditText mPhoneField,
      TextView mTitleView, TextView mSubtitleView, TextView mHintView) {
      // The 4 tells the parent how many observable slots a subclass may register. The view
      // arguments are stored exactly as given.
      super(bindingComponent, root, 4);
        this.mSubmitButton = mSubmitButton;
        this.mEmailField = mEmailField;
        this.mPhoneField = mPhoneField;
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mHintView = mHintView;
  }

  public abstract void setViewModel(ForgotPasswordVM viewModel);
}
