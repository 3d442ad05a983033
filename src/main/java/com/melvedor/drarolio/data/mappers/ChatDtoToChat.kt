/*
 * Converts a chat DTO into the domain Chat model, reading the current user's id from the
 * preference store once and reusing it to mark which people are "self". Each member is built with
 * ChatMemberBuilder, with its work-status proxy built as a nested User. The last message becomes a
 * localized preview string through the preview factory's context. The escalation mapper is fetched
 * from its lazy provider just when the chat carries an escalation.
 */
package com.melvedor.drarolio.data.mappers

import app.chat.dto.LastMessage
import com.melvedor.drarolio.R
import com.melvedor.drarolio.chat.message.models.MessageType
import com.melvedor.drarolio.chat.models.Chat
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.chat.models.ChatMemberPrivilege
import com.melvedor.drarolio.chat.models.ChatStatus
import com.melvedor.drarolio.chat.models.ChatType
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import dagger.Lazy as DoubleCheckProvider
import app.chat.member.ChatMemberBuilder
import arrow.core.getOrElse
import app.chat.notification.MessagePreviewFactory

class ChatDtoToChat(
    private val contextProvider: MessagePreviewFactory,
    private val activeEscalationDtoToActiveEscalationMapper: DoubleCheckProvider<ActiveEscalationDtoMapper>,
    private val dataStore: PreferenceStore
) {

    /**
     * All fields are computed first and then passed positionally to the Chat constructor at the
     * end.
     */
    suspend fun map(chat: ChatDTO): Chat {
        val userId = dataStore.getUserId()
        val lastMessage = chat.lastMessage
        // When the chat has no last message, sender stays null, and that also makes summaryMessage
        // null below.
        val sender = lastMessage?.sender?.let { sender ->
            User.Builder(sender.id, sender.username, sender.firstName ?: "", sender.lastName ?: "")
                .apply {
                    // Self is decided by comparing raw ids directly here, unlike the alternative
                    // contact, whose id goes through UserId.from and counts as not-self when
                    // parsing fails.
                    setSelf(sender.id == userId)
                    setAvatarUrl(sender.avatar?.url)
                }.build()
        }

        val chatType = ChatType.parseChatType(chat.type)
        // Members keep the DTO order. Each member's alternative contact is built first so it can
        // be attached with setAltContact; it is null when the DTO has no workStatusProxy.
        val members = chat.members.map { chatUserDTO ->
            val altContact = chatUserDTO.workStatusProxy?.let { workStatusProxyDTO ->
                // Alternative contact
                User.Builder(
                    workStatusProxyDTO.id,
                    workStatusProxyDTO.username,
                    workStatusProxyDTO.firstName ?: "",
                    workStatusProxyDTO.lastName ?: ""
                )
                    .apply {
                        // whether this is the current user or not
                        setSelf(
                            UserId.from(workStatusProxyDTO.id)
                                .map { it.value == userId }
                                .getOrElse { false }
                        )

                        setInviteCode(workStatusProxyDTO.inviteCode)
                        setJobTitle(workStatusProxyDTO.jobTitle)
                        // work status
                        setWorkStatus(
                            WorkStatus.fromRawValue(
                                workStatusProxyDTO.workStatus ?: ""
                            )
                        )
                        setAvatarUrl(workStatusProxyDTO.avatar?.url)
                        setStatus(UserStatus.fromRawValue(workStatusProxyDTO.status))
                        val addresses = workStatusProxyDTO.addresses ?: emptyList()
                        setAddresses(addresses.map {
                            Address.from(it)
                        })
                        setWorkResetFields(workStatusProxyDTO.workStatusResetFields?.map {
                            WorkStatusResetOption.from(it)
                        } ?: emptyList())

                        // marks whether the user was imported through directory sync or not
                        setDirectorySynced(workStatusProxyDTO.isDirectorySynced)
                    }
                    .build()
            }
            // A missing privilege is parsed from an empty string, so the resulting value depends
            // entirely on parseChatMemberPrivilege's fallback.
            val privilege = ChatMemberPrivilege.parseChatMemberPrivilege(chatUserDTO.privilege ?: "")
            ChatMemberBuilder(
                chatUserDTO.id,
                chatUserDTO.username,
                chatUserDTO.firstName ?: "",
                chatUserDTO.lastName ?: "",
                privilege
            ).apply {
                setSelf(chatUserDTO.id == userId)
                setAvatarUrl(chatUserDTO.avatar?.url)
                // Job title is defaulted to an empty string for members, whereas the alternative
                // contact receives the raw, possibly null, job title.
                setJobTitle(chatUserDTO.jobTitle ?: "")
                setWorkStatus(
                    WorkStatus.fromRawValue(
                        chatUserDTO.workStatus ?: ""
                    )
                )
                setStatus(UserStatus.fromRawValue(chatUserDTO.status))
                setWorkResetFields(
                    chatUserDTO.workStatusResetFields?.map { WorkStatusResetOption.from(it) }
                        ?: emptyList()
                )
                setAddresses((chatUserDTO.addresses ?: emptyList()).map { Address.from(it) })
                setStatusMessage(chatUserDTO.statusDescription ?: "")
                setAltContact(altContact)
                setStatusExpiryDate(chatUserDTO.statusExpiryDate)
            }.build()
        }
        val title = chat.title ?: ""
        val status = ChatStatus.parseChatStatus(chat.status)
        val postOnlyToAdmins = chat.isArchived
        val avatarUrl = chat.avatar?.url
        // Any entry in the muted collection turns mute mode on; an empty collection means not
        // muted.
        val muteModeOn = chat.muted.isNotEmpty()
        // get() on the lazy provider runs only inside let, so the escalation mapper is not
        // obtained for chats without an escalation.
        val activeEscalation = chat.escalation?.let { activeEscalationDtoToActiveEscalationMapper.get().map(it) }
        val dateCreated = chat.dateCreated
        // The stat and urgent flags only test whether the id lists are non-empty; the ids
        // themselves are not carried into Chat.
        val hasUnReadStatMessages = chat.unreadStatMessageIds.isNotEmpty()
        val hasUnReadUrgentMessages = chat.unreadUrgentMessageIds.isNotEmpty()
        // The chat is unread only if a last message exists, someone else sent it, and no readBy
        // entry belongs to the current user. For example, a message from another user read only by
        // a third user gives true, while any message sent by the current user gives false.
        val hasUnReadMessages =
            lastMessage != null && (lastMessage.sender.id != userId && lastMessage.readBy.none { it.user.id == userId })
        // Branch order matters. Attachment, image and template types are checked before
        // sender.isSelf, so a self-sent image still uses the image pattern with the sender's first
        // name. Only text-like messages reach the "you" pattern.
        val summaryMessage: LastMessage? = if (lastMessage != null && sender != null) {
            LastMessage(lastMessage.id, when {
                lastMessage.typeEnum == MessageType.ATTACHMENT -> {
                    contextProvider.context.getString(
                        R.string.chat_message_preview_pattern_attachment,
                        sender.firstName
                    )
                }
                lastMessage.typeEnum == MessageType.IMAGE -> {
                    contextProvider.context.getString(
                        R.string.chat_message_preview_pattern_image,
                        sender.firstName
                    )
                }
                lastMessage.typeEnum == MessageType.TEMPLATE -> {
                    contextProvider.context.getString(
                        R.string.chat_message_preview_pattern_template,
                        sender.firstName
                    )
                }
                sender.isSelf -> {
                    contextProvider.context.getString(
                        R.string.chat_message_preview_pattern_you,
                        lastMessage.message ?: ""
                    )
                }
                // In group chats the preview is prefixed with the sender's first name. For
                // example, first name "Sam" and message "hi" give "Sam: hi"; other chat types show
                // the bare text, or an empty string when the message is null.
                chatType == ChatType.GROUP -> {
                    "${sender.firstName}: ${lastMessage.message ?: ""}"
                }
                else -> lastMessage.message ?: ""
            }, lastMessage.dateCreated)
        } else {
            null
        }
        // The arguments are positional, so their order must match the Chat constructor exactly;
        // the three unread booleans at the end are easy to swap unnoticed.
        return Chat(
            chat.id,
            title,
            chatType,
            status,
            postOnlyToAdmins,
            members,
            avatarUrl,
            muteModeOn,
            dateCreated,
            summaryMessage,
            activeEscalation, hasUnReadStatMessages, hasUnReadUrgentMessages, hasUnReadMessages
        )
    }
}
