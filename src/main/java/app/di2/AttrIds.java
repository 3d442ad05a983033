/*
 * Holds single-element attribute id arrays, the int[] form that Android's obtainStyledAttributes
 * takes. phoneNumberInputAttrIds refers to its attribute through R.
 */
package app.di2;

public abstract class AttrIds {
   public static final int[] colorAttrIds = new int[] {16843014};
   public static final int[] iconAttrIds = new int[] {2130969834};
   public static final int[] tintAttrIds = new int[] {2130970080};
   public static final int[] phoneNumberInputAttrIds = new int[] {com.melvedor.drarolio.R.attr.hasExtension};
}
