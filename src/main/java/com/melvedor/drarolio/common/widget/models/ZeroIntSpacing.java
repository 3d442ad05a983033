/*
 * SpacerItem subclass whose shared ZERO_INT instance passes 0, widened to float, and 3 upward.
 */
package com.melvedor.drarolio.common.widget.models;

public final class ZeroIntSpacing extends SpacerItem {

  public static final ZeroIntSpacing ZERO_INT = new ZeroIntSpacing(0, 3);

  public ZeroIntSpacing(float widthDp, int heightDp) {
    super(widthDp, heightDp);
  }
}
