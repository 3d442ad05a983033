/*
 * Each time invoke() runs, it reads one required identifier from the intent of a
 * MessageTemplateDetailsBaseActivity. Index 0 returns the chat id extra boxed as a ChatId, and any
 * other index returns the template id extra boxed as a FormId.
 */
package app.flow.dispatch;

import android.os.Parcelable;

import com.melvedor.drarolio.common.ChatId;
import com.melvedor.drarolio.common.FormId;
import functions.Function0;

public final class FormIntentArgs implements Function0 {
    // 0 reads the chat id extra, anything else the template id extra
    public final int index;

    public final MessageTemplateDetailsBaseActivity activity;

    public FormIntentArgs(MessageTemplateDetailsBaseActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                Parcelable parcelableExtra = this.activity.getIntent().getParcelableExtra("melvedor:intent-key:chat-id");
                if (parcelableExtra == null) {
                    throw new IllegalArgumentException("chatId is required but was missing");
                }
                // The extra is unwrapped to its raw value and boxed again, so callers receive a
                // ChatId typed only as Object and must cast it back.
                return ChatId.box_impl(((ChatId) parcelableExtra).getRawValue());
            default:
                Parcelable parcelableExtra2 = this.activity.getIntent().getParcelableExtra("melvedor:intent-key:template-id");
                // Each key is checked only when its index is asked for, so an intent lacking one
                // extra still works for the other index.
                if (parcelableExtra2 == null) {
                    throw new IllegalArgumentException("templateId is required but was missing");
                }
                return FormId.box_impl(((FormId) parcelableExtra2).getRawValue());
        }
    }
}
