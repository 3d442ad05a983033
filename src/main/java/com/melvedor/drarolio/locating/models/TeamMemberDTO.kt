/*
 * Serializable team-member entry that pairs a user with a role; either one may be missing and then
 * decodes as null.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamMemberDTO(
    val user: UserDTO? = null,
    val role: RoleDTO? = null,
)
