/*
 * Holds two fixed int arrays, of seven and two values, as public constants.
 */
package applock;

public abstract class ThemeAttributes {
    public static final int[] attrs = new int[]{2130969457, 2130969458, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463};
    public static final int[] extraAttrs = new int[]{2130969455, 2130969456};
}
