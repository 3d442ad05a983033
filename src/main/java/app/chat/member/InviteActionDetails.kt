/*
 * One mapped invite history entry, with its time already in local wall-clock form.
 */
package app.chat.member

import com.melvedor.drarolio.users.models.InviteAction
import kotlinx.datetime.LocalDateTime

data class InviteActionDetails(
    val action: InviteAction,
    val createdAt: LocalDateTime
)
