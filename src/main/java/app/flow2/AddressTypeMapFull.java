/*
 * Maps AddressType ordinals to 1 for PAGER, 2 for ALPHANUMERIC_PAGER and 3 for SMS; every other
 * ordinal reads 0.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.AddressType;

public abstract class AddressTypeMapFull {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$AddressType;

    static {
        int[] mapping = new int[AddressType.values().length];
        // A NoSuchFieldError on one constant is swallowed without stopping the entries that follow
        // it.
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
