package app.models.roster

import com.melvedor.drarolio.users.models.User

/** A role's shift held by [user] (the shift [id]): the on-call card opens a chat with that user. */
data class UserCardModel(val id: Int, val user: User) : RoleTarget
