package chat.bubble

import app.chat.viewitems.OutcomingAttachmentMessageViewItem
import app.chat.viewitems.OutcomingImageMessageViewItem
import app.chat.viewitems.OutcomingTemplateViewItem
import app.flow.dispatch.CallbackHandler
import app.pipeline.MappingFunction
import app.chat.member.UserProfile

/*
 * The read-receipt filters and name mappers the sent bubbles list their readers with: the
 * receipts of users other than the sender (CallbackHandler's kinds 10 to 12) and each reader's
 * first name (MappingFunction's kinds 7 to 9).
 */

/** Keeps the receipts of a sent attachment's readers other than its sender. */
internal fun messageReference(item: OutcomingAttachmentMessageViewItem): (Any?) -> Boolean =
    { CallbackHandler(item, 10)(it) as Boolean }

/** A reader's first name, for a sent attachment. */
internal fun mapChatUserName(): (Any?) -> Any? = MappingFunction(7)

/** Keeps the receipts of a sent image's readers other than its sender. */
internal fun messageReference2(item: OutcomingImageMessageViewItem): (Any?) -> Boolean =
    { CallbackHandler(item, 11)(it) as Boolean }

/** A reader's first name, for a sent image. */
internal fun mapChatUserName2(): (Any?) -> Any? = MappingFunction(8)

/** Keeps the receipts of a sent template message's readers other than its sender. */
internal fun messageReference3(item: OutcomingTemplateViewItem): (Any?) -> Boolean =
    { CallbackHandler(item, 12)(it) as Boolean }

/** A reader's first name, for a sent template message. */
internal fun mapChatUserName3(): (Any?) -> Any? = MappingFunction(9)

/** A reader of a sent text message (its readBy holds the readers' profiles): whether it is the current user. */
internal val UserProfile.isMe: Boolean get() = isSelf

/** A reader's first name, as the sent bubbles list their readers. */
internal val UserProfile.name: String get() = firstName
