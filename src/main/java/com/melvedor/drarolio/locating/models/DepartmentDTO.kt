/*
 * Serializable department record with an integer id, an optional picture, and lists of roles,
 * favourited roles, teams and escalation ladders.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import com.melvedor.drarolio.common.models.ImageDTO
import com.melvedor.drarolio.escalation.models.EscalationLadderDTO
import kotlinx.serialization.Serializable

/**
 * Every field except id has a default, so a payload with only id decodes; escalationLadders is the
 * only list that can be null.
 */
@Keep
@Serializable
data class DepartmentDTO(
    val id: Int,
    val name: String = "",
    val picture: ImageDTO? = null,
    val roles: List<RoleDTO> = emptyList(),
    val favouritedRoles: List<RoleDTO> = emptyList(),
    val teams: List<TeamDTO> = emptyList(),
    val escalationLadders: List<EscalationLadderDTO>? = emptyList(),
)
