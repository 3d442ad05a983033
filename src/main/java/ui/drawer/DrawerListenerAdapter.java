/*
 * Abstract DrawerListener with empty slide and state-change callbacks, so subclasses implement
 * only the opened and closed callbacks.
 */
package ui.drawer;

import android.view.View;

public abstract class DrawerListenerAdapter implements androidx.drawerlayout.widget.DrawerLayout.DrawerListener {
  public void onDrawerSlide(View view, float slideOffset) {
  }

  public void onDrawerStateChanged( int newState) {
  }

}
