/*
 * Lookup table from ProfilePage ordinals to case numbers: ABOUT to 1 and NOTES to 2, built once at
 * class load.
 */
package app.flow2;

import com.melvedor.drarolio.ui.profile.ProfilePage;

public abstract class ProfilePageSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$ui$profile$ProfilePage;

    static {
        // Every other constant, or one missing at run time, keeps slot value 0.
        int[] is = new int[ProfilePage.values().length];
        try {
            is[ProfilePage.ABOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ProfilePage.NOTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$ui$profile$ProfilePage = is;
    }
}
