/*
 * Holds the two buttons of the unavailable-status dialog layout along with its ConstraintLayout
 * root. There is no inflate or bind here, so callers construct it from views they already have.
 */
package databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_unavailable_status_set_df: the two buttons the dialog wires.
 */
public final class FragmentUnavailableStatusSetDfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton setLegacyButton;

  @NonNull
  public final MaterialButton quitButton;

  public FragmentUnavailableStatusSetDfBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton setLegacyButton, @NonNull MaterialButton quitButton) {
    this.rootView = rootView;
    this.setLegacyButton = setLegacyButton;
    this.quitButton = quitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
