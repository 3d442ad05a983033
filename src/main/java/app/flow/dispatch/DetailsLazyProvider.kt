package app.flow.dispatch

import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.common.FormId

// mode 0 reads the template (form) id passed in the intent, otherwise the chat id
class DetailsLazyProvider(
    private val activity: MessageTemplateDetailsBaseActivity,
    private val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // A missing extra fails at once with IllegalArgumentException, as the priority extra does.
        return when (mode) {
            0 -> activity.intent.getParcelableExtra<FormId>("melvedor:intent-key:template-id")
                ?: throw IllegalArgumentException("FormId is required but was missing")
            else -> activity.intent.getParcelableExtra<ChatId>("melvedor:intent-key:chat-id")
                ?: throw IllegalArgumentException("ChatId is required but was missing")
        }
    }
}
