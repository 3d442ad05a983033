/*
 * Models one escalation decoded with kotlinx.serialization, holding its activation, level
 * progress, ladder, escalated users and linked message and chat; every property but id has a
 * default, so input may carry only id.
 */
package com.melvedor.drarolio.escalation.models

import androidx.annotation.Keep
import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import serializers.EndedAtLocalDateTimeSerializer
import app.serialization.LocalDateTimeSerializer

/**
 * A missing activatedAt becomes the decode time; a missing levelReached becomes Int.MIN_VALUE,
 * while an explicit null stays null. Message and chat are contextual, so the serializer module
 * must supply their serializers.
 */
@Keep
@Serializable
data class ActiveEscalationDTO(
    val id: Int,
    val type: String = "",
    val activatedBy: UserDTO = UserDTO(""),
    @Serializable(with = LocalDateTimeSerializer::class)
    val activatedAt: LocalDateTime = LocalDateTime.now(),
    val startingLevel: Int = Int.MIN_VALUE,
    val state: String = "",
    val endedBy: UserDTO? = null,
    @Serializable(with = EndedAtLocalDateTimeSerializer::class)
    val endedAt: LocalDateTime? = null,
    val endedThrough: String? = null,
    val levelReached: Int? = Int.MIN_VALUE,
    val escalationLadder: EscalationLadderDTO? = null,
    val escalatedUsers: List<EscalatedUserDTO>? = listOf(),
    @Contextual
    val message: MessageDTO? = null,
    @Contextual
    val chat: ChatDTO? = null,
    val activatedLevel: ActivatedLevelDTO? = null,
    val activatedLevels: List<ActivatedLevelDTO> = listOf()
) {
    /**
     * The empty companion lets extensions be declared on ActiveEscalationDTO.Companion.
     */
    companion object
}
