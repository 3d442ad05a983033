/*
 * Abstract ViewGroup whose only constructor passes a null Context to super.
 */
package ui.drawer;

import android.view.ViewGroup;

public abstract class DrawerContainer extends ViewGroup {

  protected DrawerContainer() {
    super(null);
  }
}
