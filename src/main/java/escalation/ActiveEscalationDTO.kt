/*
 * Transfer shape of an escalation in which every field except id and type has a default, so one
 * can be built from those two alone; type, state and endedThrough travel as strings.
 */
package escalation

import com.melvedor.drarolio.chat.message.models.MessageDTO
import com.melvedor.drarolio.chat.models.ChatDTO
import com.melvedor.drarolio.users.models.UserDTO

import java.time.LocalDateTime

data class ActiveEscalationDTO(
    val id: Int,
    val type: String,
    val activatedBy: UserDTO = UserDTO(""),
    val activatedAt: LocalDateTime = LocalDateTime.now(),
    val startingLevel: Int = Int.MIN_VALUE,
    val state: String = "",
    val endedBy: UserDTO? = null,
    val endedAt: LocalDateTime? = null,
    val endedThrough: String? = null,
    val levelReached: Int? = Int.MIN_VALUE,
    val escalationLadder: EscalationLadderDTO? = null,
    val escalatedUsers: List<EscalatedUserDTO>? = listOf(),
    val message: MessageDTO? = null,
    val chat: ChatDTO? = null,
    val activatedLevel: ActivatedLevelDTO? = null,
    val activatedLevels: List<ActivatedLevelDTO> = listOf()
)
