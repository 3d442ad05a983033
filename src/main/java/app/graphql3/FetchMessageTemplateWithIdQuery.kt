/*
 * Describes a GraphQL query that loads one message template of one chat, selected by the chat id
 * and template id. Apollo reads the request text from document() and the variables from
 * serializeVariables(). It reads the expected selections from rootField(). The JSON response is
 * parsed into ChatData5 by the adapter from adapter(). As a data class, two queries are equal when
 * both ids match.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatQueryAdapter3
import app.graphql.selections5.TemplateChatSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchMessageTemplateWithIdQuery(
        val chatId: String,
        val templateId: String
    ) : Query<ChatData5> {
    /**
     * obj(false) wraps ChatQueryAdapter3 as an object adapter that reads the response fields
     * without buffering them first.
     */
    override fun adapter(): Adapter<ChatData5> = ChatQueryAdapter3.obj(false)
    
    override fun document(): String = DOCUMENT


    companion object {
        
        const val ID: String = "3aad31bb7a18831cab8482c5a12258d1a9d10d1849bb97a73da7f51d9c0e6b19"
        
        /**
         * Response keys follow the aliases here (hint, date, supportedMimeTypes), not the schema
         * names placeholder, dateTime and supportedAttachments, so parsing code must look for the
         * alias. Every spread fragment must also be defined in this string:
         * MessageTemplateFormFields pulls in MessageTemplateFormFieldsMinimal and
         * MessageTemplateFields, which in turn pulls in AttachmentFields.
         */
        const val DOCUMENT: String = "query fetchMessageTemplateWithId(\$chatId: ID!, \$templateId: ID!) { chat(chatId: \$chatId) { __typename messageTemplates { __typename template(id: \$templateId) { __typename ...MessageTemplateFormFields } } } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment MessageTemplateFields on MessageTemplateField { __typename id title type isRequired ... on MessageTemplateTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateMultilineTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateCheckbox { options state validation { __typename minSelection maxSelection } } ... on MessageTemplateDropdown { options selectedOption } ... on MessageTemplateRadioButton { options selectedOption } ... on MessageTemplateToggle { toggleState } ... on MessageTemplateDatePicker { date: dateTime validation { __typename minDate maxDate regex { __typename value error } } } ... on MessageTemplateAttachments { attachments { __typename ...AttachmentFields } validation { __typename maxAttachments supportedMimeTypes: supportedAttachments } } }  fragment MessageTemplateFormFields on MessageTemplateForm { __typename ...MessageTemplateFormFieldsMinimal description disclaimer { __typename title body } request { __typename children { __typename ...MessageTemplateFields } } response { __typename type isAcknowledged isAffirmative children { __typename ...MessageTemplateFields } } metadata { __typename isEnabledForGroupChat } }"
        
        /**
         * Matches the operation name written after "query" in DOCUMENT.
         */
        const val OPERATION_NAME: String = "fetchMessageTemplateWithId"
    }
    // Root "data" field: name, type, alias, condition, arguments, selections
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type)
        .selections(TemplateChatSelections.chatFields)
        .build()

    /**
     * Writes only name/value pairs and never opens or closes an object, so the caller must already
     * have begun the variables object on the writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // These keys must match \$chatId and \$templateId in DOCUMENT exactly, and both values are
        // written through StringAdapter.
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("templateId")
        StringAdapter.toJson(writer, customScalarAdapters, templateId)
    }
    
    /**
     * Returns the fixed ID constant whatever the variable values are.
     */
    override fun id(): String = ID

    override fun name(): String = OPERATION_NAME
}
