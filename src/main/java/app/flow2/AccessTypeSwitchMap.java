/*
 * Builds a lookup table from each AccessType ordinal to a small case number (PUBLIC 1, PRIVATE 2,
 * ARCHIVE 3), filled once when the class loads.
 */
package app.flow2;

import com.melvedor.drarolio.common.models.AccessType;

public abstract class AccessTypeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$common$models$AccessType;

    static {
        // Sized from values() so every ordinal has a slot; a constant not listed below, or missing
        // at run time, keeps 0.
        int[] is = new int[AccessType.values().length];
        try {
            is[AccessType.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessType.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AccessType.ARCHIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$common$models$AccessType = is;
    }
}
