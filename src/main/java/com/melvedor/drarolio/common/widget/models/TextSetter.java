/*
 * Two-argument Kotlin function on a TitleSubtitleItem: variant 0 only checks owner, other variants
 * pass the second argument to owner.setInitialSubtitle.
 */
package com.melvedor.drarolio.common.widget.models;

public final class TextSetter implements kotlin.jvm.functions.Function2 {

  // Selects which of the bundled callbacks this instance runs.
  public final int variant;
  public final TitleSubtitleItem owner;

  public TextSetter(TitleSubtitleItem owner, int variant) {
    this.variant = variant;
    this.owner = owner;
  }

  @Override
  public final Object invoke(Object a, Object b) {
    int variant = this.variant;
    // Casts precede the switch, so every variant throws ClassCastException on non-text arguments;
    // nulls pass.
    CharSequence title = (CharSequence) a;
    CharSequence subtitle = (CharSequence) b;
    switch (variant) {
      case 0:
        owner.getClass();
        return kotlin.Unit.INSTANCE;
      default:
        owner.setInitialSubtitle(subtitle);
        return kotlin.Unit.INSTANCE;
    }
  }
}
