package com.melvedor.drarolio.chat.data

import app.graphql.fragment.NamePartsWithAvatarFields
import app.graphql3.Admin
import app.graphql3.AdminPromoteMember
import app.graphql3.AdminPromotion
import app.graphql3.ArchiveRequest
import app.graphql3.ChatAdmin
import app.graphql3.ChatWithAdmin
import app.graphql3.ChatWithAdminDetails
import app.graphql3.MemberInfo
import app.graphql3.MemberSummary
import app.graphql3.MemberSummary2
import app.graphql.fragment.MessageFields
import app.graphql3.PromoteMemberPayload
import app.graphql3.PromoteMemberResult
import app.graphql3.RemoveMember
import app.graphql3.SendMessage
import app.graphql3.SetPicture
import app.graphql3.SetPictureChat
import com.apollographql.apollo3.api.Optional
import com.melvedor.drarolio.common.FormId
import com.melvedor.drarolio.api.v1.auth.type.MessagePriority
import com.melvedor.drarolio.api.v1.auth.type.MessageType
import com.melvedor.drarolio.api.v1.auth.type.PaginationDirection
import app.graphql3.FetchMessagesQuery as FetchMessagesOp
import app.graphql3.SendDeliveryReceiptsMutation as SendDeliveryReceiptsOp
import app.graphql3.SendMessageMutation as SendMessageOp
import app.graphql3.SendReadReceiptsMutation as SendReadReceiptsOp
import app.graphql3.SendMessageTemplateMutation as SendMessageTemplateOp
import app.graphql.types.MessageTemplatePayload as MessageTemplatePayloadInput

// The data source reads the chat operations by the names of the server fields it once selected.
// These give the generated operations those names; each only forwards to what the operation
// document selects now.

/** archiveChat selects `archive { id }`; the generated class keeps that id as chatId. */
val ArchiveRequest.id: String get() = chatId

/** demoteAdmin runs admin.promoteMember with privilege REGULAR. */
val ChatWithAdmin.dismissAdmin: AdminPromoteMember get() = admin

val AdminPromoteMember.chat: PromoteMemberResult get() = promoteMember

val MemberInfo.user: NamePartsWithAvatarFields get() = namePartsWithAvatarUser

/** makeAdmin runs admin.promoteMember with privilege ADMIN. */
val ChatWithAdminDetails.makeAdmin: AdminPromotion get() = admin

val AdminPromotion.chat: PromoteMemberPayload get() = promoteMember

val MemberSummary.user: NamePartsWithAvatarFields get() = namePartsWithAvatarUser

val ChatAdmin.removeMember: Admin get() = admin

val Admin.chat: RemoveMember get() = removeMember

val MemberSummary2.user: NamePartsWithAvatarFields get() = namePartsWithAvatarUserFields

/** updateChatAvatar selects `setPicture { id image { url } }`. */
val SetPictureChat.updateAvatar: SetPicture get() = setPicture

/** sendMessage selects the message fields directly under sendMessage. */
val SendMessage.message: MessageFields get() = messageFields

/**
 * The send message operation under the argument names the data source uses: the text goes in
 * `message`, the priority in `priority` and the replied-to message id in `repliedTo`.
 */
fun SendMessageMutation(
    chatId: String,
    uniqueId: String,
    text: String,
    type: Optional<MessageType?>,
    messagePriority: Optional<MessagePriority?>,
    messageId: Optional<Int?>,
    fileId: Optional<Int?> = Optional.Absent,
) = SendMessageOp(
    chatId = chatId,
    uniqueId = uniqueId,
    message = text,
    type = type,
    priority = messagePriority,
    repliedTo = messageId,
    fileId = fileId,
)

/** messageId is the continuation id the page starts after. */
fun FetchMessagesQuery(
    id: String,
    afterMessageId: Optional<Int?>,
    limit: Optional.Present<Int?>,
    direction: Optional.Present<PaginationDirection?>,
) = FetchMessagesOp(id, afterMessageId, limit, direction)

/** The documents take message ids as [Int!]!; the data source holds them as strings. */
fun SendDeliveryReceiptsMutation(chatId: String, messageIds: List<String>) =
    SendDeliveryReceiptsOp(chatId, messageIds.map { it.toInt() })

fun SendReadReceiptsMutation(chatId: String, messageIds: List<String>) =
    SendReadReceiptsOp(chatId, messageIds.map { it.toInt() })

/** The template payload under the data source's names: the template's raw id goes in templateId. */
fun MessageTemplatePayload(
    id: FormId,
    requestTitle: Optional<String?>,
    fields: List<*>,
) = MessageTemplatePayloadInput(templateId = id.rawValue, requestTitle = requestTitle, fields = ArrayList(fields))

/** sendMessageTemplate takes the payload as templatePayload and the replied-to id as repliedTo. */
fun SendMessageTemplateMutation(
    chatId: String,
    uniqueId: String,
    template: MessageTemplatePayloadInput,
    messagePriority: Optional.Present<MessagePriority?>,
    messageId: Optional<Int?>,
) = SendMessageTemplateOp(
    chatId = chatId,
    uniqueId = uniqueId,
    templatePayload = template,
    priority = messagePriority,
    repliedTo = messageId,
)
