/*
 * Holds the token screen's views. There is no inflate or bind here, so the caller builds it from
 * views it already has.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of forgot_password_token: the token field, its layout and the submit button.
 */
public final class ForgotPasswordTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final MaterialButton button;

  /**
   * The field and its TextInputLayout arrive as separate arguments and are kept as given; nothing
   * here checks that one wraps the other.
   */
  public ForgotPasswordTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
