/*
 * Holds one escalation ladder as an immutable data record; only id must be given.
 */
package escalation

import com.melvedor.drarolio.locating.data.DepartmentDTO
import com.melvedor.drarolio.organizations.data.OrganizationDTO
import java.time.LocalDateTime

/**
 * validFrom defaults to the time each instance is built, so two otherwise equal instances may
 * compare unequal; escalationLevels defaults to an empty list rather than null.
 */
public data class EscalationLadderDTO(
    public val id: String,

    public val name: String = "",

    public val validFrom: LocalDateTime = LocalDateTime.now(),

    public val validUntil: LocalDateTime? = null,

    public val escalationLevels: List<Any>? = emptyList(),

    public val organization: OrganizationDTO? = null,

    public val department: DepartmentDTO? = null,
)
