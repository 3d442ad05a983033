/*
 * Builds the fetchMessageTemplatesForChat query. A single chatId variable selects a chat, whose
 * message templates are fetched through the MessageTemplateFormFields fragment tree.
 * ChatQueryAdapter4 parses the result into ChatDataResult. The request and response sections both
 * reuse MessageTemplateFields, which has one inline fragment per field subtype, so each field
 * object carries only the members of its concrete type. Equality and hashing depend on chatId
 * alone.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatQueryAdapter4
import app.graphql.selections5.TemplatesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class FetchMessageTemplatesForChatQuery(
  val chatId: String
) : Query<ChatDataResult> {
  /**
   * Several fields are aliased: placeholder as hint, dateTime as date, and supportedAttachments as
   * supportedMimeTypes. The JSON response uses the alias names, so a parser must read those keys,
   * not the schema names. A fragment may be defined after another fragment spreads it, because
   * GraphQL resolves fragments by name across the whole document.
   */
  override fun document(): String =
      "query fetchMessageTemplatesForChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename messageTemplates { __typename templates { __typename ...MessageTemplateFormFields } } } }  " +
      "fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  " +
      "fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  " +
      "fragment MessageTemplateFields on MessageTemplateField { __typename id title type isRequired ... on MessageTemplateTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateMultilineTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateCheckbox { options state validation { __typename minSelection maxSelection } } ... on MessageTemplateDropdown { options selectedOption } ... on MessageTemplateRadioButton { options selectedOption } ... on MessageTemplateToggle { toggleState } ... on MessageTemplateDatePicker { date: dateTime validation { __typename minDate maxDate regex { __typename value error } } } ... on MessageTemplateAttachments { attachments { __typename ...AttachmentFields } validation { __typename maxAttachments supportedMimeTypes: supportedAttachments } } }  " +
      "fragment MessageTemplateFormFields on MessageTemplateForm { __typename ...MessageTemplateFormFieldsMinimal description disclaimer { __typename title body } request { __typename children { __typename ...MessageTemplateFields } } response { __typename type isAcknowledged isAffirmative children { __typename ...MessageTemplateFields } } metadata { __typename isEnabledForGroupChat } }"

  override fun name(): String = "fetchMessageTemplatesForChat"

  override fun id(): String =
      "8c8cc1756fbd2efde0c5f39d5d0020143e980ff0745377e878b7dabad33aa267"

  override fun adapter(): Adapter<ChatDataResult> = ChatQueryAdapter4.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // StringAdapter writes the ID! variable as a plain JSON string. The key must match the
    // declared $chatId.
    writer.name("chatId")
    StringAdapter.toJson(writer, customScalarAdapters, chatId)
  }

  // Root "data" field of the query type: name, type, no alias, no conditions, no arguments, selections
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
      .selections(TemplatesSelections.chatFields)
      .build()

  override fun equals(other: Any?): Boolean = this === other || (other is FetchMessageTemplatesForChatQuery &&
      chatId == other.chatId)

  /**
   * Matches equals: both use only chatId, so equal queries always share a hash.
   */
  override fun hashCode(): Int = chatId.hashCode()

  override fun toString(): String = "FetchMessageTemplatesForChatQuery(chatId=$chatId)"
}
