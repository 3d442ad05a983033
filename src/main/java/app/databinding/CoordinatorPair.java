package app.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPair {

  public final CoordinatorLayout coordinator;

  public final ToolbarPrimaryBinding contentBinding;

  /**
   * Pairs a coordinator layout with its toolbar binding. Neither field changes after construction.
   */
  public CoordinatorPair(CoordinatorLayout coordinator, ToolbarPrimaryBinding b) {
    this.coordinator = coordinator;
    this.contentBinding = b;
  }
}
