/*
 * Builds the mutation that answers a chat message's template with a yes response and reads back
 * the updated message. The two required variables pick the chat and the message, and the
 * affirmative answer is fixed inside the document. The runtime writes chatId and messageId as
 * JSON, sends the document and parses the reply into ChatQueryData with ChatWrapperAdapter.
 */
package app.graphql3

import app.graphql.adapters.ChatWrapperAdapter
import app.graphql.selections5.MessageRespondAcceptSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReplyYesToMessageTemplateMutation(
    val chatId: String,
    val messageId: Int,
) : Mutation<ChatQueryData> {
  override fun id(): String = "16b0d6de2425277a1d18b9aea2ccfe046069eedc6c0c48dc5735b6b908163b9b"

  override fun name(): String = "replyYesToMessageTemplate"

  /**
   * isAffirmative: true is a literal input object, so no variable can turn this request into a no
   * answer. The fragments after the operation are the full chain that MessageFields needs. It
   * spreads AttachmentFields, NamePartsWithAvatarUserFields, ReplyMessageFields and
   * ReadReceiptFields, and these in turn spread NamePartsUserFields and
   * MessageTemplateFormFieldsMinimal.
   */
  override fun document(): String =
      "mutation replyYesToMessageTemplate(${'$'}chatId: ID!, ${'$'}messageId: Int!) { chat(chatId: ${'$'}chatId) { __typename message(id: ${'$'}messageId) { __typename template { __typename respond(responseData: { isAffirmative: true } ) { __typename ...MessageFields } } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(MessageRespondAcceptSelections.messageSelections)
      .build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    // Both variables are non-null in the document (ID! and Int!), so they are written
    // unconditionally: chatId as a JSON string and messageId as a JSON number.
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
    writer.name("messageId")
    IntAdapter.toJson(writer, customScalarAdapters, messageId)
  }

  override fun adapter(): Adapter<ChatQueryData> = ChatWrapperAdapter.obj()
}
