/*
 * Holds a message template reply: its type, acknowledged and affirmative flags, and untyped
 * fields.
 */
package app.form

import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType

data class MessageTemplateResponse(
    val type: MessageTemplateResponseType,
    val acknowledged: Boolean,
    val affirmative: Boolean,
    val fields: List<Any>,
) {
}
