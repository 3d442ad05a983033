/*
 * SpacerItem subclass with a shared ZERO instance passing 0.0f for both float constructor
 * arguments.
 */
package com.melvedor.drarolio.common.widget.models;

public final class ZeroSpacing extends SpacerItem {

  public static final ZeroSpacing ZERO = new ZeroSpacing(0.0f, 0.0f);

  public ZeroSpacing(float widthDp, float heightDp) {
    super(widthDp, heightDp);
  }
}
