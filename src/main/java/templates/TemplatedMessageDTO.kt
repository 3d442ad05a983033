package templates

import app.graphql.fragment.MessageTemplateFormFieldsWithResponseMinimal
import app.graphql3.ChatUpdatePayload
import app.mapper.toMessageDto
import app.mapper.toTemplateFieldDto
import app.templatemessage.form.MessageTemplateFormDTO
import app.templatemessage.form.MessageTemplateFormRequestDTO
import app.templatemessage.form.MessageTemplateFormResponseDTO
import com.melvedor.drarolio.chat.message.models.MessageDTO

/**
 * The message a template send returns, with the template it carries (if any) attached.
 */
fun ChatUpdatePayload.toTemplatedMessageDTO(): MessageDTO {
    val sent = chat.sendTemplateMessage
    return sent.messageFields.toMessageDto()
        .copy(template = sent.template?.messageTemplateFormFields?.toMinimalTemplateDto())
}

/**
 * A template as messages carry it: its minimal fields, the request's fields and, once answered,
 * the response type. Fields of an unknown type are dropped, as in the full template mapper.
 */
fun MessageTemplateFormFieldsWithResponseMinimal.toMinimalTemplateDto(): MessageTemplateFormDTO {
    val minimal = messageTemplateFormFieldsMinimal
    return MessageTemplateFormDTO(
        id = minimal.id,
        formTitle = minimal.formTitle,
        requestTitle = minimal.requestTitle,
        request = MessageTemplateFormRequestDTO(
            children = request.children.mapNotNull { it.messageTemplateFields.toTemplateFieldDto() }
        ),
        response = response?.let { MessageTemplateFormResponseDTO(type = it.type.rawValue) },
        status = minimal.status.rawValue,
    )
}
