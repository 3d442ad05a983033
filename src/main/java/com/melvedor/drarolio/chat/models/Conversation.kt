package com.melvedor.drarolio.chat.models

import app.chat.member.UserProfile

interface Conversation {
    val title: String
    val type: ChatType
    val status: ChatStatus
    val members: List<UserProfile>
    val avatarUrl: String?


    fun getConversationName(selfId: String): String =
        when {
            // use the provided title
            title.isNullOrBlank().not() -> title

            // use a combination of member names in case of group type.
            type == ChatType.GROUP -> members
                .filter { it.id != selfId }
                .joinToString(transform = { it.fullName })

            // otherwise use single member name (get first non-current user, else the first member).
            type == ChatType.SINGLE -> {
                // Falls back to the first member when no other member exists or that name is
                // empty, so a chat holding only selfId shows that member's own name; no members
                // gives "".
                val otherSide = members.firstOrNull { it.id != selfId }?.fullName.orEmpty()
                    .ifEmpty { members.firstOrNull()?.fullName.orEmpty() }

                otherSide
            }

            type == ChatType.SELF -> members.getOrNull(0)?.fullName ?: ""

            else -> "--"
        }
}
