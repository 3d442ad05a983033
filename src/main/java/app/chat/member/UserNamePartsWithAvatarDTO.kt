/*
 * User identity with username, optional first and last names, and avatar.
 */
package app.chat.member

import com.melvedor.drarolio.common.models.ImageDTO

data class UserNamePartsWithAvatarDTO(
    val id: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: ImageDTO?
)
