package app.dto

import com.melvedor.drarolio.common.models.ImageDTO

/**
 * Only picture may be null; both lists are non-null.
 */
data class SiteDTO(
	val id: Int,
	val name: String,
	val timeZone: String,
	val picture: ImageDTO?,
	val departments: List<Department>,
	val favouritedRoles: List<Role>,
)
