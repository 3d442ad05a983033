/*
 * Defines the sendMessageTemplate mutation, which posts a filled-in template to one chat and gets
 * back a message with the same MessageFields and template selection that fetchMessages reads.
 * serializeVariables turns the five constructor values into variables; templatePayload goes
 * through the requestInput input-object adapter. SendTemplateChatAdapter parses the reply into
 * ChatUpdatePayload, and rootField repeats the selection as a tree from
 * SendTemplateMessageSelections.
 */
package app.graphql3

import com.apollographql.apollo3.api.NullableIntAdapter as optionalIntAdapter
import app.graphql.adapters.SendTemplateChatAdapter
import app.graphql.selections5.SendTemplateMessageSelections
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import app.graphql.types.MessageTemplatePayload
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Mutation.Data
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import adapters.ScalarTypeAdapter.Companion.messagePriority
import adapters.ScalarTypeAdapter.Companion.requestInput

data class SendMessageTemplateMutation(
  val chatId: String,
  val uniqueId: String,
  val templatePayload: MessageTemplatePayload,
  val priority: Optional.Present<MessagePriority?>,
  val repliedTo: Optional<Int?>,
): Mutation<ChatUpdatePayload> {
  /**
   * Fixed operation id handed to Apollo, which can send it instead of OPERATION_DOCUMENT when
   * persisted queries are in use.
   */
  override fun id(): String = "e42e835205222d368cc211b21969953570571397c9da155fe0bf9f91c46b085a"

  override fun name(): String = "sendMessageTemplate"

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<ChatUpdatePayload> = SendTemplateChatAdapter.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
      .selections(SendTemplateMessageSelections.chatSelections)
      .build()

  /**
   * Runs inside the variables object Apollo opens. Each name() call must be followed by one value,
   * and key order does not matter to GraphQL.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit {
    // chatId and uniqueId are non-null Strings here and ID! in the document, so both keys are
    // always present.
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
    writer.name("uniqueId")
    StringAdapter.toJson(writer, customScalarAdapters, uniqueId)
    writer.name("templatePayload")
    // requestInput writes the payload as a nested JSON object, and obj(false) streams its fields
    // straight to the writer.
    requestInput.obj(false).toJson(writer, customScalarAdapters, templatePayload)
    // priority is always written, so the document default `regular` never applies. Optional.Present(null)
    // sends an explicit null, and under GraphQL rules an explicit null overrides a default.
    writer.name("priority")
    messagePriority.nullable().present().toJson(writer, customScalarAdapters, priority)
    // The Present check omits repliedTo when it is Absent; inside the branch repliedTo is
    // smart-cast, so the present() adapter accepts it.
    if (repliedTo is Optional.Present) {
      writer.name("repliedTo")
      optionalIntAdapter.present().toJson(writer, customScalarAdapters, repliedTo)
    }
  }

  companion object {
    /**
     * The selection under sendTemplateMessage and its fragment list repeat fetchMessages'
     * per-message fields. GraphQL rejects documents that spread undefined fragments or define
     * unused ones, so any edit to the selection must keep these eight definitions in step.
     */
    val OPERATION_DOCUMENT: String = "mutation sendMessageTemplate(\$chatId: ID!, \$uniqueId: ID!, \$templatePayload: MessageTemplatePayload!, \$priority: MessagePriority = regular , \$repliedTo: Int) { chat(chatId: \$chatId) { __typename sendTemplateMessage(uniqueId: \$uniqueId, templateData: \$templatePayload, priorityType: \$priority, repliedTo: \$repliedTo) { __typename ...MessageFields template { __typename ...MessageTemplateFormFieldsWithResponseMinimal } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }  fragment MessageTemplateFields on MessageTemplateField { __typename id title type isRequired ... on MessageTemplateTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateMultilineTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateCheckbox { options state validation { __typename minSelection maxSelection } } ... on MessageTemplateDropdown { options selectedOption } ... on MessageTemplateRadioButton { options selectedOption } ... on MessageTemplateToggle { toggleState } ... on MessageTemplateDatePicker { date: dateTime validation { __typename minDate maxDate regex { __typename value error } } } ... on MessageTemplateAttachments { attachments { __typename ...AttachmentFields } validation { __typename maxAttachments supportedMimeTypes: supportedAttachments } } }  fragment MessageTemplateFormFieldsWithResponseMinimal on MessageTemplateForm { __typename ...MessageTemplateFormFieldsMinimal request { __typename children { __typename ...MessageTemplateFields } } response { __typename type } }"
  }
}
