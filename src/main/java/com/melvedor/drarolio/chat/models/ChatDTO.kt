/*
 * Carries one chat as transfer data: its id, its type and status as raw strings, its organization,
 * members, avatar, last message, active escalation, muted entries and the ids of unread stat and
 * urgent messages.
 */
package com.melvedor.drarolio.chat.models

import androidx.annotation.Keep
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.users.models.UserDTO
import escalation.ActiveEscalationDTO
import java.time.LocalDateTime

@Keep
data class ChatDTO(
    val id: String,
    val title: String? = null,
    val type: String,
    val status: String,
    val organizationId: Int,
    val isArchived: Boolean = false,
    val members: List<UserDTO> = emptyList(),
    val avatar: ImageDTO? = null,
    val lastMessage: MessageDTO? = null,
    val escalation: ActiveEscalationDTO? = null,
    val muted: List<String> = emptyList(),
    val unreadStatMessageIds: List<Int> = emptyList(),
    val unreadUrgentMessageIds: List<Int> = emptyList(),
    val dateCreated: LocalDateTime = LocalDateTime.now()
)
