package com.melvedor.drarolio.utils.extensions

import app.flow.dispatch.ActivityIntentArgs
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateActivity

/**
 * The template form screen's required id extra of type [T], read once on first use: the chat id
 * for [ChatId], the template id otherwise (see [ActivityIntentArgs]).
 */
inline fun <reified T> MessageTemplateActivity.intentArgs(): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    ActivityIntentArgs(this, if (T::class == ChatId::class) 0 else 1).invoke() as T
}
