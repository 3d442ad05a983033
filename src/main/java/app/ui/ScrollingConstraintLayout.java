package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.NestedScrollingParent3;

/**
 * Abstract, so concrete subclasses supply any NestedScrollingParent3 methods left unimplemented here.
 */
public abstract class ScrollingConstraintLayout extends ConstraintLayout implements NestedScrollingParent3 {
  protected ScrollingConstraintLayout() {
    super(null, null);
  }

  public static final int NONE = 0;
}
