/*
 * Builds a UserRegion ordinal-to-case table identical to the one in SwitchMaps: CANADA 1, US 2, EU
 * 3, UNKNOWN__ 4, anything else 0.
 */
package app.list.holders;

import com.melvedor.drarolio.users.models.UserRegion;

public abstract class UserRegionSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$UserRegion;

    static {
        int[] iArr = new int[UserRegion.values().length];
        // Each assignment is guarded separately, so one missing constant leaves only its own slot
        // at 0.
        try {
            iArr[UserRegion.CANADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[UserRegion.US.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[UserRegion.EU.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[UserRegion.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$melvedor$drarolio$users$models$UserRegion = iArr;
    }
}
