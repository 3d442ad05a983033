/*
 * Holds two switch tables, one for SSOProvider and one for UserRegion, each indexed by the
 * constant's ordinal and filled once when the class loads; unlisted constants keep 0 and reach a
 * switch's default branch.
 */
package app.auth.visibility;

import com.melvedor.drarolio.auth.models.SSOProvider;
import com.melvedor.drarolio.users.models.UserRegion;

public abstract class AuthSwitchMaps {
    public static final int[] $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider;
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$UserRegion;

    static {
        // Only WORKOS gets a case number (1); every other provider maps to 0.
        int[] memberValues = new int[SSOProvider.values().length];
        try {
            memberValues[SSOProvider.WORKOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider = memberValues;

        // Regions are numbered CANADA 1, US 2, EU 3, UNKNOWN__ 4, so for example an EU value
        // selects case 3.
        int[] memberValues2 = new int[UserRegion.values().length];
        try {
            memberValues2[UserRegion.CANADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            memberValues2[UserRegion.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            memberValues2[UserRegion.EU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            memberValues2[UserRegion.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$UserRegion = memberValues2;
    }
}
