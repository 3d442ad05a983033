/*
 * Builds two ordinal-to-case tables: SSO providers WORKOS to 1 and AUTH0 to 2, and user regions
 * CANADA 1, US 2, EU 3 and UNKNOWN__ 4. Any other constant reads as 0.
 */
package app.ui.auth2;

import com.melvedor.drarolio.auth.models.SSOProvider;
import com.melvedor.drarolio.users.models.UserRegion;

/** Maps SSOProvider and UserRegion ordinals to switch case indices. */
public abstract class SsoRegionSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider;
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$UserRegion;

    static {
        // Each slot is filled inside its own try, so a constant missing at runtime raises
        // NoSuchFieldError, which is swallowed and leaves that slot 0 rather than failing class
        // setup. For example, without AUTH0, WORKOS would still map to 1.
        int[] providers = new int[SSOProvider.values().length];
        try {
            providers[SSOProvider.WORKOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[SSOProvider.AUTH0.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider = providers;
        // Sized by UserRegion's runtime constant count, so an added region gets a slot that stays
        // 0.
        int[] regions = new int[UserRegion.values().length];
        try {
            regions[UserRegion.CANADA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            regions[UserRegion.US.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            regions[UserRegion.EU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            regions[UserRegion.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$UserRegion = regions;
    }
}
