package app.graphql3

import app.graphql.adapters.ChatWrapperAdapter
import app.graphql.selections5.RespondMessageSelections
import adapters.ScalarTypeAdapter
import app.graphql.types.MessageTemplateFormResponseValue
import app.graphql.types.MutationType
import x1.J_2
import x1.P_2
import x1.c_2
import x1.l_2
import x1.u_2

data class RespondToMessageTemplateMutation(
    val chatId: String,
    val messageId: Int,
    val uniqueId: String,
    val responseData: MessageTemplateFormResponseValue,
    val priority: P_2,
) : J_2 {

    override fun id(): String = "c174b3ab85a02f7731aa31759d668c346b8e24f50010dd3de34109ea2dd7d776"

    override fun name(): String = "respondToMessageTemplate"

    /**
     * $priority is the only optional variable. It has no '!' and defaults to regular in the
     * document, while chatId, messageId, uniqueId and responseData are required. The selection
     * reaches the responded message through chat and message(id), then returns its MessageFields.
     */
    override fun c(): String = """mutation respondToMessageTemplate(${'$'}chatId: ID!, ${'$'}messageId: Int!, ${'$'}uniqueId: ID!, ${'$'}responseData: MessageTemplateFormResponseValue!, ${'$'}priority: MessagePriority = regular ) { chat(chatId: ${'$'}chatId) { __typename message(id: ${'$'}messageId) { __typename template { __typename respond(uniqueId: ${'$'}uniqueId, responseData: ${'$'}responseData, priorityType: ${'$'}priority) { __typename ...MessageFields } } } } }  fragment AttachmentFields on Attachment { __typename id url mimeType fileName }  fragment NamePartsUserFields on GeneralUser { __typename id username firstname lastname }  fragment NamePartsWithAvatarUserFields on GeneralUser { __typename ...NamePartsUserFields profilePic { __typename url } }  fragment MessageTemplateFormFieldsMinimal on MessageTemplateForm { __typename id formTitle requestTitle status }  fragment ReplyMessageFields on Message { __typename id message uniqueId type priorityType sender { __typename ...NamePartsUserFields } attachment { __typename ...AttachmentFields } template { __typename ...MessageTemplateFormFieldsMinimal } }  fragment ReadReceiptFields on ReadReceipt { __typename user { __typename ...NamePartsUserFields } messageId timestamp }  fragment MessageFields on Message { __typename id uniqueId message type priorityType attachment { __typename ...AttachmentFields } sender { __typename ...NamePartsWithAvatarUserFields } repliedTo { __typename ...ReplyMessageFields } readBy { __typename ...ReadReceiptFields } dateCreated }"""

    override fun b(): Bd.f_2 = c_2.c(ChatWrapperAdapter, false)

    /**
     * Keys are written in the order the document declares them. messageId is an Int, so it goes
     * through c_2.b rather than the c_2.a used for the ID strings.
     */
    override fun d(writer: B1.f_2, customScalarAdapters: u_2) {
        writer.u0("chatId").also { c_2.a.A(writer, customScalarAdapters, chatId) }
        writer.u0("messageId").also { c_2.b.A(writer, customScalarAdapters, messageId) }
        writer.u0("uniqueId").also { c_2.a.A(writer, customScalarAdapters, uniqueId) }
        writer.u0("responseData").also { c_2.c(ScalarTypeAdapter.AcknowledgementInputScalarAdapter, false).A(writer, customScalarAdapters, responseData) }
        // priority, the one optional variable, is written through a different wrapper and call (c
        // rather than A) from the required variables above.
        writer.u0("priority").also { c_2.d(c_2.b(ScalarTypeAdapter.MessagePriorityScalarAdapter)).c(writer, customScalarAdapters, priority) }
    }

    override fun a(): l_2 = l_2(
        "data",
        MutationType.type,
        null,
        emptyList(),
        emptyList(),
        RespondMessageSelections.chatSelections
    )
}
