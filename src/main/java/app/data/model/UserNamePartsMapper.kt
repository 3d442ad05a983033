package app.data.model

import com.melvedor.drarolio.users.models.User

/**
 * Maps the lightweight name parts with avatar and role to [User].
 */
object UserNamePartsMapper {
    /**
     * Unlike the UserIdentity mapping, this also carries jobTitle. Self is set only when the id
     * equals currentUserId.
     */
    fun UserNamePartsWithAvatarAndRole.toUser(currentUserId: String): User = User.Builder(
        id = id,
        username = username,
        firstName = firstName,
        lastName = lastName,
    )
        .setAvatarUrl(avatarUrl)
        .setJobTitle(jobTitle)
        .setSelf(currentUserId == id)
        .build()
}
