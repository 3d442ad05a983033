/*
 * Ten consecutive attribute ids kept in ascending order, as obtainStyledAttributes expects; values
 * at indices 0 through 9 match these positions.
 */
package app.ripple;

public abstract class RippleStyleables {

    public static final int[] rippleStyleables =
            {
                    2130969744,
                    2130969745,
                    2130969746,
                    2130969747,
                    2130969748,
                    2130969749,
                    2130969750,
                    2130969751,
                    2130969752,
                    2130969753
            };
}
