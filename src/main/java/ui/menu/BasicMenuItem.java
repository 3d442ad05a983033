/*
 * Final d_2 subclass that passes its Paint and PagerIndicatorConfig straight to d_2, adding
 * nothing.
 */
package ui.menu;

import android.graphics.Paint;

import androidx.appcompat.view.menu.d_2;

import app.pager.indicator.PagerIndicatorConfig;

public final class BasicMenuItem extends d_2 {

  public BasicMenuItem(Paint paint, PagerIndicatorConfig config) {
    super(paint, config);
  }
}
