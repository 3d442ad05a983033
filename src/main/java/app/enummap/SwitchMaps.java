/*
 * Holds two ordinal-to-case tables filled in one static block: UserRegion constants get 1 to 4 and
 * SSOProvider constants 1 to 2, with unlisted ordinals left at 0.
 */
package app.enummap;

import com.melvedor.drarolio.auth.models.SSOProvider;
import com.melvedor.drarolio.users.models.UserRegion;

public abstract class SwitchMaps {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$UserRegion;
    public static final int[] $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider;

    static {
        int[] iArr = new int[UserRegion.values().length];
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
            // UNKNOWN__ is mapped like any other region, to 4, so it does not fall to 0.
            iArr[UserRegion.UNKNOWN__.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        $SwitchMap$com$melvedor$drarolio$users$models$UserRegion = iArr;
        // The provider table is built only after the region table is assigned; a missing constant
        // in either is skipped through the caught NoSuchFieldError.
        int[] iArr2 = new int[SSOProvider.values().length];
        try {
            iArr2[SSOProvider.WORKOS.ordinal()] = 1;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[SSOProvider.AUTH0.ordinal()] = 2;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$melvedor$drarolio$auth$models$SSOProvider = iArr2;
    }
}
