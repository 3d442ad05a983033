/*
 * Holds a lookup table from MessageTemplateListPage ordinals to case numbers, built once when the
 * class loads.
 */
package com.melvedor.drarolio.ui.templatemessage;

import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage;

// Maps MessageTemplateListPage constants to switch case labels
public abstract class TemplateListPageMappings {

    public static final int[] $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$models$MessageTemplateListPage;

    static {
        int[] mapping = new int[MessageTemplateListPage.values().length];
        // FAVORITES maps to 1 and ALL to 2. A constant missing at runtime raises NoSuchFieldError,
        // which is swallowed, so its slot stays 0.
        try {
            mapping[MessageTemplateListPage.FAVORITES.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[MessageTemplateListPage.ALL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$melvedor$drarolio$ui$home$chat$message$models$MessageTemplateListPage = mapping;
    }
}
