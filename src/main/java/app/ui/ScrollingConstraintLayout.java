package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.u_2;

/**
 * Abstract, so concrete subclasses supply any u_2 methods left unimplemented here.
 */
public abstract class ScrollingConstraintLayout extends ConstraintLayout implements u_2 {
  protected ScrollingConstraintLayout() {
    super(null, null);
  }

  public static final int NONE = 0;
}
