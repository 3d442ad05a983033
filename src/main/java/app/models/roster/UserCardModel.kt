package app.models.roster

import com.melvedor.drarolio.users.models.User
import kotlinx.datetime.Instant

/**
 * A role's shift held by [user] (the shift [id]): the on-call card opens a chat with that user. A
 * role's shifts sort by [startDate] (SortComparator kind 1).
 */
data class UserCardModel(val id: Int, val user: User, @JvmField val startDate: Instant) : RoleTarget
