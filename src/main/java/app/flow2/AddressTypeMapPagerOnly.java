/*
 * Maps only PAGER's ordinal to 1, so every other AddressType reads 0; if PAGER is missing, its
 * catch leaves the table all zero.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.AddressType;

public abstract class AddressTypeMapPagerOnly {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$AddressType;

    static {
        int[] mapping = new int[AddressType.values().length];
        try {
            mapping[AddressType.PAGER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$users$models$AddressType = mapping;
    }
}
