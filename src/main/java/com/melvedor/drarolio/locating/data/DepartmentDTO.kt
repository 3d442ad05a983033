/*
 * Serializable department with roles, favourited roles and an optional picture; every field but id
 * has a default, so missing keys decode to empty values.
 */
package com.melvedor.drarolio.locating.data

import androidx.annotation.Keep
import app.dto.TeamDTO
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.escalation.models.EscalationLadderDTO
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class DepartmentDTO(
    val id: Int,
    val name: String = "",
    val picture: ImageDTO? = null,
    val roles: List<RoleDTO> = listOf(),
    val favouritedRoles: List<RoleDTO> = listOf(),
    @Transient
    val teams: List<TeamDTO> = listOf(),
    @Transient
    val escalationLadders: List<EscalationLadderDTO>? = listOf()
)
