/*
 * Pairs an optional user with an optional role for team membership.
 */
package app.dto

import com.melvedor.drarolio.locating.data.RoleDTO
import com.melvedor.drarolio.users.models.UserDTO

data class TeamMemberDTO(
	val user: UserDTO?,
	val role: RoleDTO?,
)
