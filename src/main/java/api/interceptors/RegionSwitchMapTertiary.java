/*
 * Lookup array from UserRegion ordinal to case number (US 1, EU 2, others 0), sized from values()
 * so every region has a slot; an absent region is skipped instead of failing class loading.
 */
package api.interceptors;

import com.melvedor.drarolio.users.models.UserRegion;

public abstract class RegionSwitchMapTertiary {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$UserRegion;

    static {
        int[] iArr = new int[UserRegion.values().length];
        try {
            iArr[UserRegion.US.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserRegion.EU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$UserRegion = iArr;
    }
}
