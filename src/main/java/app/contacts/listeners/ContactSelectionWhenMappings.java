/*
 * Fills, once when the class loads, a table indexed by ContactSelectionOptions ordinal that gives
 * MULTI 1, SINGLE 2 and NONE 3 for switch dispatch.
 */
package app.contacts.listeners;

import com.melvedor.drarolio.ui.contacts.ContactSelectionOptions;

// Maps each ContactSelectionOptions constant to its switch case index.
public abstract class ContactSelectionWhenMappings {
    public static final int[] $SwitchMap$com$melvedor$drarolio$ui$contacts$ContactSelectionOptions;

    static {
        // Unset slots keep 0. Each assignment is wrapped so that a constant absent at run time
        // throws NoSuchFieldError, is caught, and leaves its slot at 0 instead of failing class
        // loading.
        int[] ordinals = new int[ContactSelectionOptions.values().length];
        try {
            ordinals[ContactSelectionOptions.MULTI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContactSelectionOptions.SINGLE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[ContactSelectionOptions.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$melvedor$drarolio$ui$contacts$ContactSelectionOptions = ordinals;
    }
}
