package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.MessageTemplateResponseType

/**
 * The response part of a message template form: how it is answered, whether it was acknowledged
 * or answered affirmatively, and the fields of the answer.
 */
data class MessageTemplate(
  val typename: String,
  val type: MessageTemplateResponseType,
  val isAcknowledged: Boolean,
  val isAffirmative: Boolean,
  val children: List<MessageTemplateChildOne>,
) {
  override fun toString(): String = "Response(__typename=$typename, type=$type, " +
      "isAcknowledged=$isAcknowledged, isAffirmative=$isAffirmative, children=$children)"
}
