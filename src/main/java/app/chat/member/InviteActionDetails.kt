package app.chat.member

import com.melvedor.drarolio.users.models.InviteAction
import kotlinx.datetime.LocalDateTime

/**
 * One entry of an invite's history: what happened and when, in the device's local time.
 */
data class InviteActionDetails(
    val action: InviteAction,
    val createdAt: LocalDateTime,
)
