package documents

import com.melvedor.drarolio.escalation.models.EscalationLadderDTO
import escalation.EscalationLadder
import escalation.EscalationLevel
import mapping.MappingContext

object DocumentMapper {

    /**
     * Levels keep the DTO's order, each with its id, level and members (a null member list becomes
     * empty). A ladder read through its organization links back to neither the organization nor a
     * department, so both stay null.
     */
    fun toEscalationLadder(dto: EscalationLadderDTO, context: MappingContext): EscalationLadder =
        EscalationLadder(
            id = dto.id,
            name = dto.name,
            levels = dto.escalationLevels.orEmpty().map { level ->
                EscalationLevel(level.id, level.level, level.escalationMembers.orEmpty())
            },
            organization = null,
            department = null
        )
}
