/*
 * Serializable site record with a name, an optional picture, and lists of departments and
 * favourited roles.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import com.melvedor.drarolio.common.models.ImageDTO
import kotlinx.serialization.Serializable

/**
 * When input omits any field but id, it decodes as an empty string, an empty list or null.
 */
@Keep
@Serializable
data class SiteDTO(
    val id: Int,
    val name: String = "",
    val picture: ImageDTO? = null,
    val departments: List<DepartmentDTO> = emptyList(),
    val favouritedRoles: List<RoleDTO> = emptyList(),
)
