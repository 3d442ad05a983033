/*
 * Provides a separate AddressType lookup array, filled when the class first loads; a switch that
 * reads it tests case numbers rather than comparing enum constants.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.AddressType;

/**
 * Same ordinal-to-case table as AddressTypeSwitchMap: DRAROLIO through UNKNOWN_ map to 1 to 7,
 * and unlisted constants keep 0.
 */
public abstract class AddressTypeSwitchMapCopy {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$AddressType;

    static {
        // The length follows values() at run time, so a constant not listed below still gets a
        // slot, holding 0.
        int[] is = new int[AddressType.values().length];
        try {
            is[AddressType.DRAROLIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressType.SMS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressType.PHONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressType.EMAIL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressType.PAGER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[AddressType.ALPHANUMERIC_PAGER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN_ comes last and gets 7; because every try is separate, a missing constant here
        // leaves the earlier entries in place.
        try {
            is[AddressType.UNKNOWN_.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$AddressType = is;
    }
}
