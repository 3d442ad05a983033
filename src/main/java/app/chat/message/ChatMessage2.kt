package app.chat.message

import app.form.MessageTemplateForm

/**
 * A message that carries a template form, as the template rows' bindings take it (their item or
 * message variable); [MessageTemplate] is one.
 */
interface ChatMessage2 : ChatMessage {
    val form: MessageTemplateForm
}
