/*
 * Maps every AddressType ordinal to a case number from 1 to 7, so a switch can test small integers
 * instead of enum constants. The table is built once in the static initializer and only read
 * afterwards.
 */
package app.flow2;

import com.melvedor.drarolio.users.models.AddressType;

public abstract class AddressTypeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$users$models$AddressType;

    static {
        // Zero-filled array with one slot per constant; 0 marks a constant that has no case here.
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
        try {
            is[AddressType.UNKNOWN_.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Published to the final field only after all seven entries have been attempted.
        $SwitchMap$com$melvedor$drarolio$users$models$AddressType = is;
    }
}
