/*
 * Lookup table from AddressType ordinal to a case number: PAGER is 1, ALPHANUMERIC_PAGER 2 and SMS
 * 3, while any other constant stays 0.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.AddressType;

public abstract class AddressTypeMapAll {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$AddressType;

    static {
        int[] mapping = new int[AddressType.values().length];
        // Each entry has its own catch, so a constant missing from the runtime enum is skipped and
        // its slot is left at 0.
        try {
            mapping[AddressType.PAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressType.ALPHANUMERIC_PAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AddressType.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$AddressType = mapping;
    }
}
