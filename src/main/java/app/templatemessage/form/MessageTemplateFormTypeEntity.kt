/*
 * Plain data holder that pairs a form identifier with a template type, a response type and two
 * boolean flags, acknowledged and affirmative.
 */
package app.templatemessage.form

import com.melvedor.drarolio.templatemessage.models.MessageTemplateResponseType
import com.melvedor.drarolio.templatemessage.models.MessageTemplateType

data class MessageTemplateFormTypeEntity(
  val formId: String,
  val type: MessageTemplateType,
  val responseType: MessageTemplateResponseType,
  val acknowledged: Boolean,
  val affirmative: Boolean,
)
