package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the root coordinator layout and its toolbar binding; both are final.
 */
public final class CoordinatorBinding2 {
  public final ToolbarPrimaryBinding content;

  public final CoordinatorLayout rootView;

  public CoordinatorBinding2(CoordinatorLayout rootView, ToolbarPrimaryBinding content) {
    this.rootView = rootView;
    this.content = content;
  }
}
