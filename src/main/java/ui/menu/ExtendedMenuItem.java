/*
 * Final RectMenuItem built with the two-argument constructor, so its bounds start as a new RectF.
 */
package ui.menu;

import android.graphics.Paint;

import app.pager.indicator.PagerIndicatorConfig;

public final class ExtendedMenuItem extends RectMenuItem {

  public ExtendedMenuItem(Paint paint, PagerIndicatorConfig config) {
    super(paint, config);
  }
}
