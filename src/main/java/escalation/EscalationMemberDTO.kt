/*
 * Holds a member's user and role data with a validity window. validFrom defaults to the creation
 * time and validUntil to null.
 */
package escalation

import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime

data class EscalationMemberDTO(

    val id: String,

    val user: UserDTO?,

    val role: RoleDTO?,

    val validFrom: LocalDateTime = LocalDateTime.now(),

    val validUntil: LocalDateTime? = null,

    )
