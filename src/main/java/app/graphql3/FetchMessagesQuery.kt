/*
 * Defines the fetchMessages query, which loads one page of a chat's messages. serializeVariables
 * turns the four constructor values into GraphQL variables. OPERATION_DOCUMENT carries the
 * selection plus every fragment it spreads, and ChatAdapter11 parses the reply into ChatPayload.
 * rootField gives Apollo the same selection as a compiled tree built from ChatMessagesSelections.
 */
package app.graphql3

import com.apollographql.apollo3.api.NullableIntAdapter as optionalIntAdapter
import app.graphql.adapters.ChatAdapter11
import app.graphql.selections5.ChatMessagesSelections
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Query.Data
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import adapters.ScalarTypeAdapter.Companion.paginationDirection

data class FetchMessagesQuery(
  val chatId: String,
  val afterId: Optional<Int?>,
  val limit: Optional.Present<Int?>,
  val direction: Optional.Present<PaginationDirection?>,
) : Query<ChatPayload> {
  override fun id(): String = "ff61e353d5c035d3b6599edea86cc204b6dae1846fcb9ab9fbe5e7cb6dababdf"

  override fun name(): String = "fetchMessages"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<ChatPayload> = ChatAdapter11.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(ChatMessagesSelections.chatFields)
      .build()

  /**
   * The writer is already inside the variables object, so each name() call here must be followed
   * by exactly one value write.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
    // Skipping the key when Absent is the only way $afterId ends up omitted; the smart cast lets
    // the Present-only adapter accept it.
    if (afterId is Optional.Present) {
      writer.name("afterId")
      optionalIntAdapter.present().toJson(writer, customScalarAdapters, afterId)
    }
    writer.name("limit")
    optionalIntAdapter.present().toJson(writer, customScalarAdapters, limit)
    writer.name("direction")
    // nullable() lets Present(null) write JSON null, and present() unwraps the Optional before
    // delegating.
    paginationDirection.nullable().present().toJson(writer, customScalarAdapters, direction)
  }

  companion object {
    /**
     * The aliases rename response keys, so the JSON carries hint, date and supportedMimeTypes
     * rather than placeholder, dateTime and supportedAttachments. The inline fragments on
     * MessageTemplateField add fields only for the matching __typename. GraphQL rejects spreads of
     * undefined fragments and unused definitions, and all eight fragments here are reached from
     * MessageFields or MessageTemplateFormFieldsWithResponseMinimal, so the list must change with
     * the selection.
     */
    val OPERATION_DOCUMENT: String = "query fetchMessages(\$chatId: ID!, \$afterId: Int, \$limit: Int, \$direction: PaginationDirection) { chat(chatId: \$chatId) { __typename messages(continuationId: \$afterId, limit: \$limit, direction: \$direction) { __typename messages { __typename ...MessageFields template { __typename ...MessageTemplateFormFieldsWithResponseMinimal } } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }  fragment MessageTemplateFields on MessageTemplateField { __typename id title type isRequired ... on MessageTemplateTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateMultilineTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateCheckbox { options state validation { __typename minSelection maxSelection } } ... on MessageTemplateDropdown { options selectedOption } ... on MessageTemplateRadioButton { options selectedOption } ... on MessageTemplateToggle { toggleState } ... on MessageTemplateDatePicker { date: dateTime validation { __typename minDate maxDate regex { __typename value error } } } ... on MessageTemplateAttachments { attachments { __typename ...AttachmentFields } validation { __typename maxAttachments supportedMimeTypes: supportedAttachments } } }  fragment MessageTemplateFormFieldsWithResponseMinimal on MessageTemplateForm { __typename ...MessageTemplateFormFieldsMinimal request { __typename children { __typename ...MessageTemplateFields } } response { __typename type } }"
  }
}
