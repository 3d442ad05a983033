/*
 * Fetches the favourite message templates of one chat and decodes them into ChatData4. The query
 * takes a single chat id, which serializeVariables writes as a JSON string. Apollo then sends
 * document() or id() and parses the reply with ChatQueryAdapter2. rootField() supplies the chat
 * selections for the normalized cache.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatQueryAdapter2
import app.graphql.selections5.FavouriteTemplatesSelections
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FetchFavouriteTemplatesQuery(
    val chatId: String,
) : Query<ChatData4>{
    override fun rootField(): CompiledField {
        val type = QueryType.type
        return CompiledField.Builder("data", type).selections(FavouriteTemplatesSelections.chatFields).build()
    }
    override fun adapter(): Adapter<ChatData4> = ChatQueryAdapter2.obj(false)
    /**
     * Each favourite template spreads MessageTemplateFormFields. That fragment pulls in the
     * minimal form fields and uses MessageTemplateFields for the request and response children,
     * and MessageTemplateFields in turn uses AttachmentFields. The aliases rename placeholder to
     * hint, dateTime to date and supportedAttachments to supportedMimeTypes, so responses carry
     * the alias keys. Fields inside an "... on" block appear only for items of that concrete type.
     * GraphQL rejects a document that holds an undefined or unused fragment, so all four fragment
     * definitions must stay in step with their spreads.
     */
    override fun document(): String = "query fetchFavouriteMessageTemplatesForChat(\$chatId: ID!) { chat(chatId: \$chatId) { __typename messageTemplates { __typename favouriteTemplates { __typename ...MessageTemplateFormFields } } } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment MessageTemplateFields on MessageTemplateField { __typename id title type isRequired ... on MessageTemplateTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateMultilineTextField { hint: placeholder text validation { __typename maxLength minLength regex { __typename value error } } } ... on MessageTemplateCheckbox { options state validation { __typename minSelection maxSelection } } ... on MessageTemplateDropdown { options selectedOption } ... on MessageTemplateRadioButton { options selectedOption } ... on MessageTemplateToggle { toggleState } ... on MessageTemplateDatePicker { date: dateTime validation { __typename minDate maxDate regex { __typename value error } } } ... on MessageTemplateAttachments { attachments { __typename ...AttachmentFields } validation { __typename maxAttachments supportedMimeTypes: supportedAttachments } } }  fragment MessageTemplateFormFields on MessageTemplateForm { __typename ...MessageTemplateFormFieldsMinimal description disclaimer { __typename title body } request { __typename children { __typename ...MessageTemplateFields } } response { __typename type isAcknowledged isAffirmative children { __typename ...MessageTemplateFields } } metadata { __typename isEnabledForGroupChat } }"
    override fun name(): String = "fetchFavouriteMessageTemplatesForChat"
    override fun id(): String = "a6269c271faae19533d0e74aa49533786da2cebc8b6f3e18405a0e2cac963ae5"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        // The ID! variable is sent as a plain JSON string. For example, chatId "c-1" writes
        // "chatId":"c-1".
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
    }
    override fun toString(): String = "FetchFavouriteMessageTemplatesForChatQuery(chatId=$chatId)"
}
