/*
 * Fragment data for a message template form. It holds a description, an optional disclaimer, the
 * request, an optional response and metadata, and the minimal template fragment.
 */
package app.graphql.fragment

import com.apollographql.apollo3.api.Fragment
import app.graphql.fragment.MessageTemplateFormFieldsMinimal as MessageTemplateFormFields

data class MessageTemplateFormFields2(
  val typename: String,
  val description: String,
  val disclaimer: Disclaimer?,
  val request: MessageTemplateRequest,
  val response: MessageTemplate?,
  val metadata: Metadata?,
  val minimalFields: MessageTemplateFormFields,
) : Fragment.Data {
  override fun toString(): String = "MessageTemplateFormFields(__typename=$typename, " +
      "description=$description, disclaimer=$disclaimer, request=$request, response=$response, " +
      "metadata=$metadata, messageTemplateFormFieldsMinimal=$minimalFields)"
}
