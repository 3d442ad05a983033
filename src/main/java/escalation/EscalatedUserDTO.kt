/*
 * Transfer form of an escalated user that adds an Int id; acknowledgedAt is nullable.
 */
package escalation

import com.melvedor.drarolio.users.models.UserDTO

import java.time.LocalDateTime

data class EscalatedUserDTO (
    val id: Int,
    val user: UserDTO,
    val acknowledged: Boolean,
    val escalatedAt: LocalDateTime,
    val acknowledgedAt: LocalDateTime?,
)
