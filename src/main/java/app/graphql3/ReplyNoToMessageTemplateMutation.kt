/*
 * Apollo mutation that gives a negative answer to a message template. It finds the chat by chatId
 * and the message by messageId, then calls respond on that message's template with isAffirmative
 * fixed to false. The reply comes back as MessageFields, which pull in the attachment, the sender
 * with avatar, the replied-to message and read receipts through nested fragments.
 * serializeVariables writes the two ids, and ChatMessageQueryAdapter parses the response over the
 * MessageRespondDeclineSelections tree.
 */
package app.graphql3

import com.apollographql.apollo3.api.Adapter

import app.graphql.adapters.ChatMessageQueryAdapter
import app.graphql.selections5.MessageRespondDeclineSelections
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReplyNoToMessageTemplateMutation(
    val chatId: String,
    val messageId: Int,
) : Mutation<ChatData2>{
    override
    fun rootField() =
        CompiledField.Builder("data", MutationType.type).selections(MessageRespondDeclineSelections.chatSelections).build()

    override
    fun adapter(): Adapter<ChatData2> = ChatMessageQueryAdapter.obj(false)

    /**
     * isAffirmative is a literal in the document, not a variable, so this operation can only
     * decline. Every fragment that MessageFields reaches, directly or through other fragments, is
     * defined in the same document, as GraphQL requires.
     */
    override
    fun document(): String = "mutation replyNoToMessageTemplate(\$chatId: ID!, \$messageId: Int!) { chat(chatId: \$chatId) { __typename message(id: \$messageId) { __typename template { __typename respond(responseData: { isAffirmative: false } ) { __typename ...MessageFields } } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"

    override
    fun id(): String = "bf9f031a4075e28ac1b2d8f789ca5162cf9b9badc3b3606163af71fc9cf8df85"

    override
    /**
     * The operation name starts with a lowercase letter to match the name declared in document().
     */
    fun name(): String = "replyNoToMessageTemplate"

    override
    /**
     * Both variables are declared non-null (ID! and Int!), so both are always written: chatId as a
     * JSON string and messageId as a JSON number.
     */
    fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("chatId")
        StringAdapter.toJson(writer, customScalarAdapters, chatId)
        writer.name("messageId")
        IntAdapter.toJson(writer, customScalarAdapters, messageId)
    }
}
