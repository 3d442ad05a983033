/*
 * Switch table for MessageTemplateFieldType, indexed by ordinal and filled once at class load; the
 * nine listed constants get case numbers 1 through 9 in source order, and any constant left out
 * stays 0.
 */
package app.mapper;

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateFieldType;

public abstract class MessageTemplateFieldTypeSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$api$v1$auth$type$MessageTemplateFieldType;

    static {
        int[] iArr = new int[MessageTemplateFieldType.values().length];
        // Each assignment sits in its own try so a constant missing at run time, which throws
        // NoSuchFieldError, leaves its slot at 0 without stopping the rest of the table.
        try {
            iArr[MessageTemplateFieldType.textfield.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.multiline_textfield.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.checkbox.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.dropdown.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.radio_button.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.toggle.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.date_picker.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MessageTemplateFieldType.attachments.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN__ has its own case, 9, rather than falling to default.
        try {
            iArr[MessageTemplateFieldType.UNKNOWN__.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$api$v1$auth$type$MessageTemplateFieldType = iArr;
    }
}
