/*
 * Groups the contact-option sheet's root layout with its close button, title and options list
 * under one ViewBinding. It has no inflate or bind of its own, so a caller finds the four views
 * and passes them to the constructor, and getRoot then returns the ConstraintLayout given there.
 */
package viewbinding;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the contact-option sheet (bottom_sheet_choose_contact_option) that
 * ChooseContactOptionBottomSheetDF looks up itself: the close button, the title and the options list.
 */
public final class UsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  /**
   * All four arguments are stored as given, with no check here that they belong to one view tree.
   */
  public UsernameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton closeButton,
      @NonNull TextView titleTextView, @NonNull RecyclerView optionsRecyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.titleTextView = titleTextView;
    this.optionsRecyclerView = optionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
