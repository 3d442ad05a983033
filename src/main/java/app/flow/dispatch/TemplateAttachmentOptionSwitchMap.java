/*
 * Builds a table once, at class load, mapping each TemplateAttachmentOption ordinal to a case key:
 * 1 for UPLOAD_PHOTOS, 2 for TAKE_PHOTOS and 3 for UPLOAD_FILES.
 */
package app.flow.dispatch;

import com.melvedor.drarolio.templatemessage.TemplateAttachmentOption;

public abstract class TemplateAttachmentOptionSwitchMap {
    public static final int[] $SwitchMap$com$melvedor$drarolio$templatemessage$TemplateAttachmentOption;

    static {
        // Sized to all constants, so any constant not set below maps to 0.
        int[] is = new int[TemplateAttachmentOption.values().length];
        // Each entry is guarded on its own, so if a constant is absent at run time,
        // NoSuchFieldError skips only that entry and leaves it 0.
        try {
            is[TemplateAttachmentOption.UPLOAD_PHOTOS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemplateAttachmentOption.TAKE_PHOTOS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TemplateAttachmentOption.UPLOAD_FILES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$melvedor$drarolio$templatemessage$TemplateAttachmentOption = is;
    }
}
