/*
 * Records when a user was escalated and whether and when they acknowledged.
 */
package escalation

import com.melvedor.drarolio.users.models.User

import java.time.LocalDateTime

data class EscalatedUser(
    val user: User,
    val escalatedAt: LocalDateTime,
    val acknowledged: Boolean,
    val acknowledgedAt: LocalDateTime?
)
