/*
 * Shares two constants built once from the strings getFirst and getLast.
 */
package app.builtins;

import xc.e_2;

public abstract class FirstLastNames {
    public static final e_2 FIRST_NAME = e_2.e("getFirst");
    public static final e_2 LAST_NAME = e_2.e("getLast");
}
