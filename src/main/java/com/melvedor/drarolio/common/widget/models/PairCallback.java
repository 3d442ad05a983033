/*
 * Two-argument Kotlin function tied to a TextItem; each variant returns Unit.
 */
package com.melvedor.drarolio.common.widget.models;

public final class PairCallback implements kotlin.jvm.functions.Function2 {

  // Selects which of the bundled callbacks this instance runs.
  public final int variant;
  public final TextItem owner;

  public PairCallback(TextItem owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    // Variant 0 needs CharSequence arguments and any other value needs Integers; a wrong type
    // throws ClassCastException and a null Integer fails on unboxing.
    switch (this.variant) {
      case 0: {
        CharSequence title = (CharSequence) a;
        CharSequence subtitle = (CharSequence) b;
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
