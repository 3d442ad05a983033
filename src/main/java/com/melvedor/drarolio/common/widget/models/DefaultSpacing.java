/*
 * SpacerItem subclass whose shared DEFAULT instance passes 56.0f and 2 to the SpacerItem
 * constructor.
 */
package com.melvedor.drarolio.common.widget.models;

public final class DefaultSpacing extends SpacerItem {

  public static final DefaultSpacing DEFAULT = new DefaultSpacing(56.0f, 2);

  public DefaultSpacing(float widthDp, int heightDp) {
    super(widthDp, heightDp);
  }
}
