/*
 * d_2 subclass with a bounds field typed Object; which constructor runs decides whether bounds
 * holds a RectF or stays null, and the three-argument constructor never reads its int.
 */
package ui.menu;

import android.graphics.Paint;
import android.graphics.RectF;

import androidx.appcompat.view.menu.d_2;

import app.pager.indicator.PagerIndicatorConfig;

public class RectMenuItem extends d_2 {

  public Object bounds;

  public RectMenuItem(Paint paint, PagerIndicatorConfig baseConfig) {
    super(paint, baseConfig);
    // A new RectF starts with all four edges at 0.
    this.bounds = new RectF();
  }

  // Leaves bounds unset.
  public RectMenuItem(Paint paint, PagerIndicatorConfig baseConfig, int marker) {
    super(paint, baseConfig);
  }
}
