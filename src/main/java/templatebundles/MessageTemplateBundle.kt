package templatebundles

import app.model.message.AttachmentEntity
import app.templatemessage.form.FormFieldEntity
import app.templatemessage.form.MessageTemplateFieldEntity
import app.templatemessage.form.MessageTemplateFormEntity
import app.templatemessage.form.MessageTemplateFormTypeEntity

/**
 * The rows one message template form is stored as: its attachments, the form, its fields, the
 * links placing each field in the form ([options]) and how the form is answered per template type
 * ([responses]).
 */
data class MessageTemplateBundle(
    val attachments: List<AttachmentEntity>,
    val template: MessageTemplateFormEntity,
    val fields: List<MessageTemplateFieldEntity>,
    val options: List<FormFieldEntity>,
    val responses: List<MessageTemplateFormTypeEntity>,
)
