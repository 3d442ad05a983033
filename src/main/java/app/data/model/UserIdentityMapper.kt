/*
 * Builds a User from a UserIdentity through the User builder, flagging it as self only when its id
 * equals the given current user id.
 */
package app.data.model

import com.melvedor.drarolio.users.models.User

/**
 * Maps [UserIdentity] to [User].
 */
object UserIdentityMapper {
    fun UserIdentity.toUser(currentUserId: String): User =
        User.Builder(id = id, username = username, firstName = firstName, lastName = lastName)
            .setAvatarUrl(avatarUrl)
            .setSelf(currentUserId == id)
            .build()
}
