/*
 * Builds the respondToMessageTemplate mutation. It finds message messageId in chat chatId and
 * calls respond on its template with uniqueId, responseData and a priority. It then reads back the
 * resulting message through the MessageFields fragment and the fragments nested in it.
 * serializeVariables writes the five variables, ChatWrapperAdapter parses the reply into
 * ChatQueryData, and rootField supplies the chat selections imported under the alias
 * RespondMessageSelections.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.apollographql.apollo3.api.Adapter

import adapters.ScalarTypeAdapter
import app.graphql.adapters.ChatWrapperAdapter
import app.graphql.selections5.MessageRespondPrioritySelections as RespondMessageSelections
import app.graphql.types.MessageTemplateFormResponseValue
import app.graphql.types.MutationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Equality and hashCode come from all five constructor values. priority is typed Optional.Present,
 * so a value is always supplied, though that value may be null.
 */
data class RespondToMessageTemplateMutation(
    val chatId: String,
    val messageId: Int,
    val uniqueId: String,
    val responseData: MessageTemplateFormResponseValue,
    val priority: Optional.Present<MessagePriority?>,
) : Mutation<ChatQueryData>{

    override fun id(): String = "c174b3ab85a02f7731aa31759d668c346b8e24f50010dd3de34109ea2dd7d776"

    override fun name(): String = "respondToMessageTemplate"

    /**
     * priority declares a default of regular, which GraphQL applies only when the variable is
     * absent. This class always sends priority, so a null value arrives as an explicit null.
     */
    override fun document(): String = """mutation respondToMessageTemplate(${'$'}chatId: ID!, ${'$'}messageId: Int!, ${'$'}uniqueId: ID!, ${'$'}responseData: MessageTemplateFormResponseValue!, ${'$'}priority: MessagePriority = regular ) { chat(chatId: ${'$'}chatId) { __typename message(id: ${'$'}messageId) { __typename template { __typename respond(uniqueId: ${'$'}uniqueId, responseData: ${'$'}responseData, priorityType: ${'$'}priority) { __typename ...MessageFields } } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"""

    override fun adapter(): Adapter<ChatQueryData> = ChatWrapperAdapter.obj(false)

    /**
     * Keys are written in the order the document declares them. messageId is an Int, so it goes
     * through IntAdapter rather than the StringAdapter used for the ID strings.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // also runs its block after name() returns, so each key is written before its value.
        writer.name("chatId").also { StringAdapter.toJson(writer, customScalarAdapters, chatId) }
        writer.name("messageId").also { IntAdapter.toJson(writer, customScalarAdapters, messageId) }
        writer.name("uniqueId").also { StringAdapter.toJson(writer, customScalarAdapters, uniqueId) }
        // responseData is written as an object through the acknowledgementInput adapter rather
        // than through a scalar adapter.
        writer.name("responseData").also { ScalarTypeAdapter.acknowledgementInput.obj(false).toJson(writer, customScalarAdapters, responseData) }
        // present() unwraps the Optional.Present, and nullable() writes JSON null when the inner
        // priority is null; otherwise it writes the MessagePriority value.
        writer.name("priority").also { ScalarTypeAdapter.messagePriority.nullable().present().toJson(writer, customScalarAdapters, priority) }
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", MutationType.type)
        .selections(RespondMessageSelections.chatSelections)
        .build()
}
