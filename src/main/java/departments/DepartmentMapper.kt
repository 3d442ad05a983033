package departments

import escalation.EscalationPolicy
import escalation.EscalationPolicyDto

object DepartmentMapper {

    /**
     * Id, name and channels are carried over as they are; the channel list is not copied.
     */
    fun toEscalationPolicy(dto: EscalationPolicyDto): EscalationPolicy =
        EscalationPolicy(dto.policyId, dto.policyName, dto.channels)
}
