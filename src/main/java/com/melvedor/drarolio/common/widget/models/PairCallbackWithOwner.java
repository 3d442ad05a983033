/*
 * Two-argument Kotlin function bound to a TitleItem; both branches of its switch end by returning
 * Unit.
 */
package com.melvedor.drarolio.common.widget.models;

public final class PairCallbackWithOwner implements kotlin.jvm.functions.Function2 {

  // Selects which of the bundled callbacks this instance runs.
  public final int variant;
  public final TitleItem owner;

  public PairCallbackWithOwner(TitleItem owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    switch (this.variant) {
      case 0: {
        CharSequence title = (CharSequence) a;
        CharSequence subtitle = (CharSequence) b;
        // getClass throws NullPointerException if owner is null.
        owner.getClass();
        return kotlin.Unit.INSTANCE;
      }
      default: {
        ((Integer) a).intValue();
        ((Integer) b).intValue();
        int color = owner.defaultColor;
        return kotlin.Unit.INSTANCE;
      }
    }
  }
}
