/*
 * Sends an Apollo mutation that marks a chat message's template as acknowledged and reads back
 * that message's fields. The client calls serializeVariables to write chatId and messageId, sends
 * the document() text or its id(), then parses the reply through adapter() into RemoveMemberData.
 * rootField() supplies the selection tree from ChatSelections for the normalized cache.
 */
package app.graphql3

import app.graphql.adapters.ChatAdapter10
import app.graphql.selections5.ChatSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcknowledgeMessageTemplateMutation(
  val chatId: String,
  val messageId: Int
) : Mutation<RemoveMemberData> {

  override fun adapter(): Adapter<RemoveMemberData> = ChatAdapter10.obj(false)

  /**
   * responseData is a literal, so every call acknowledges. The fragments after the operation must
   * define every spread that MessageFields pulls in, or the server rejects the document.
   */
  override fun document(): String =
      "mutation acknowledgeMessageTemplate(${'$'}chatId: ID!, ${'$'}messageId: Int!) { chat(chatId: ${'$'}chatId) { __typename message(id: ${'$'}messageId) { __typename template { __typename respond(responseData: { isAcknowledged: true } ) { __typename ...MessageFields } } } } }  " +
      "fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  " +
      "fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  " +
      "fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  " +
      "fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  " +
      "fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  " +
      "fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  " +
      "fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"

  override fun name(): String = "acknowledgeMessageTemplate"

  /**
   * Fixed operation hash for persisted queries; it must be regenerated whenever the document()
   * text changes.
   */
  override fun id(): String = "26d79a27f7224a6e75cdab6aff1da1a00df2b900771e42124004d712c07c7810"

  /**
   * Keys must match the $chatId and $messageId names in document(); both are required, so neither
   * is ever written as null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
    writer.name("messageId")
    IntAdapter.toJson(writer, customScalarAdapters, messageId)
  }

  /**
   * Rooted at MutationType so the selections resolve against the mutation root.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
        name = "data",
        type = MutationType.type
    ).selections(ChatSelections.chatSelections).build()
  }

}
