package app.users.mapping

import app.data.model.UserIdentity
import app.data.model.UserIdentityMapper
import com.melvedor.drarolio.users.models.User

/** The user a stored identity names, marked as self when it is [currentUserId]. */
fun UserIdentity.toUser(currentUserId: String): User = with(UserIdentityMapper) { toUser(currentUserId) }
