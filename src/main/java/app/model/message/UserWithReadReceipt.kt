/*
 * Holds a user, read from columns prefixed u_, with the time they read a message, read from
 * columns prefixed r_.
 */
package app.model.message

import androidx.room.Embedded
import app.data.model.UserNamePartsWithAvatarAndRole as UserIdentityWithAvatarAndRole
import java.time.LocalDateTime

data class UserWithReadReceipt(
    @Embedded(prefix = "u_")
    val user: UserIdentityWithAvatarAndRole?,
    @Embedded(prefix = "r_")
    val readAt: LocalDateTime?
)
