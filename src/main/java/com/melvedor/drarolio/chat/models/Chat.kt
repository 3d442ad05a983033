package com.melvedor.drarolio.chat.models

import app.chat.dto.LastMessage
import escalation.ActiveEscalation
import app.chat.member.UserProfile
import java.time.LocalDateTime

/**
 * Immutable chat snapshot; use withEscalation to replace only the escalation and keep every other
 * field.
 */
data class Chat(
    val id: String,
    override val title: String,
    override val type: ChatType,
    override val status: ChatStatus,
    val isArchived: Boolean,
    override val members: List<UserProfile>,
    override val avatarUrl: String?,
    val muted: Boolean,
    val createdAt: LocalDateTime,
    val lastMessage: LastMessage?,
    val escalation: ActiveEscalation?,
    val hasUnreadStatMessages: Boolean,
    val hasUnReadUrgentMessages: Boolean,
    val hasUnReadMessages: Boolean
) : Conversation {

    companion object {
        @JvmStatic
        fun withEscalation(chat: Chat, escalation: ActiveEscalation?) = Chat(
            id = chat.id,
            title = chat.title,
            type = chat.type,
            status = chat.status,
            isArchived = chat.isArchived,
            members = chat.members,
            avatarUrl = chat.avatarUrl,
            muted = chat.muted,
            createdAt = chat.createdAt,
            lastMessage = chat.lastMessage,
            escalation = escalation,
            hasUnreadStatMessages = chat.hasUnreadStatMessages,
            hasUnReadUrgentMessages = chat.hasUnReadUrgentMessages,
            hasUnReadMessages = chat.hasUnReadMessages
        )
    }

    /**
     * Get a pair of conversation title and subtitle given the selfId.
     *
     * Used when we want to give a compact representation of conversation name.
     *
     * @param selfId current user id
     * @return Pair of conversation title and subtitle:
     *
     * Example:
     *
     * Single chat, conversationId <1234> with 2 members A and B:
     * - If:
     *      - (1) we are currently A, other members are ["B"]
     *
     *      then A will see chat title is _B_, and chat subtitle is _B's_ job title.
     *
     * - If :
     *      - (2) we are currently B, other members are ["A"]
     *
     *      then B will see chat title is _A_, and chat subtitle is _A's_ job title.
     *
     * Group chat, conversationId <2345> with 3 members A, B and C. A is current group chat owner:
     * - If:
     *     - (3) We are currently A, other members are ["B", "C"]
     *
     *     then A (and all other members) will see chat title is _Group Chat_ and chat subtitle is _B's name_, _C's name_, _"You"_
     * - If :
     *      (4) We are currently C, other members are ["A", "B"]
     *
     *      then C (and all other members) will see chat title is _Group Chat_ and chat subtitle is _A's name_, _B's name_, _"You"_
     *
     * @see [Conversation.getConversationName]
     * @see [ConversationName]
     */
    fun getConversationNameWithSubtitle(selfId: String): Pair<ConversationName, ConversationName> {
        val title = title

        // True when the title has non-blank text; such a title wins over any name built from
        // members.
        val isChatTitleEmpty = title.isNullOrBlank().not()

        // Titled chat keeps its title; the subtitle lists up to 5 other members then "You", e.g.
        // "B, C, You". More than 5 adds "..." before ", You"; with no other members it is just ",
        // You".
        if (isChatTitleEmpty) {
            // subtitle lists the other members followed by "You"
            val subtitle = members
                .filter { it.id != selfId }
                .joinToString(postfix = ", You", limit = 5, transform = { it.fullName })

            return Pair(title, subtitle)
        }


        // Untitled chats build names from members other than selfId; unknown types get "--".
        return when {
            // use a combination of member names and "you" in subtitle.
            type == ChatType.GROUP -> {
                val name = members
                    .filter { it.id != selfId }
                    .joinToString(limit = 5, transform = { it.fullName })

                // Title is the names alone and the subtitle appends "You", e.g. "B, C" and "B, C,
                // You".
                Pair(name, "$name, You")
            }

            type == ChatType.SINGLE -> {
                // With no member other than selfId, this gives "--" and an empty subtitle.
                val otherSide =
                    members.firstOrNull { it.id != selfId }?.let { Pair(it.fullName, it.jobTitle) }
                        ?: Pair("--", "")

                otherSide
            }

            // A self chat takes the first listed member's name and job title.
            type == ChatType.SELF -> members.getOrNull(0)
                ?.let { Pair(it.fullName, it.jobTitle) }
                ?: Pair("--", "")

            else -> Pair("--", "")
        }
    }
}
