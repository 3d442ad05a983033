/*
 * Holds the views of the forgot-password new-password layout. There is no inflate or bind here, so
 * whoever constructs it must already have the root, the button and the field and passes them in.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of forgot_password_new_password: the submit button and the new password field.
 */
public final class ForgotPasswordNewPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextInputEditText text;

  public ForgotPasswordNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextInputEditText text) {
    this.rootView = rootView;
    this.button = button;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
