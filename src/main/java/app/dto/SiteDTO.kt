/*
 * Holds a site's id, name, time zone, optional picture, departments and favourited roles.
 */
package app.dto

import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.locating.data.DepartmentDTO as Department
import com.melvedor.drarolio.locating.data.RoleDTO as Role

data class SiteDTO(
	val id: Int,
	val name: String,
	val timeZone: String,
	val picture: ImageDTO?,
	val departments: List<Department>,
	val favouritedRoles: List<Role>,
)
