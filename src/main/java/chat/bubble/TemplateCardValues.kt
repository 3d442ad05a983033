package chat.bubble

import app.chat.message.ChatMessage
import app.chat.message.MessageTemplate
import app.form.MessageTemplateForm
import app.pipeline.MappingFunction
import com.melvedor.drarolio.chat.message.models.MessageTemplateStatus
import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem
import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType

/*
 * Names the template card holders read a template message's rows and header cases by.
 */

/** The summary rows of a template message's request fields (MappingFunction's kind 11; titles and labels give none). */
internal val ChatMessage.formValues: List<TitleSubtitleItem>
    get() = (this as MessageTemplate).formValues().mapNotNull { MappingFunction(11)(it) as TitleSubtitleItem? }

/** The form's state as the sent card's form row shows it (its status: responded, pending, ...). */
internal val MessageTemplateForm.type: MessageTemplateStatus get() = status

/**
 * The incoming template card's header cases by response type: affirmation 1, detail 2, acknowledge 3,
 * none 4, indexed by the type's ordinal.
 */
internal object TemplateResponseTypeMap {
    val indices: IntArray = IntArray(MessageTemplateResponseType.values().size).also {
        it[MessageTemplateResponseType.AFFIRMATION.ordinal] = 1
        it[MessageTemplateResponseType.DETAIL.ordinal] = 2
        it[MessageTemplateResponseType.ACKNOWLEDGE.ordinal] = 3
        it[MessageTemplateResponseType.NONE__.ordinal] = 4
    }
}
