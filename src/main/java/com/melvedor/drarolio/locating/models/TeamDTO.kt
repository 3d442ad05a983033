/*
 * Serializable team record in which only id is required; a missing name, type or members list
 * decodes as an empty value.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TeamDTO(
    val id: Int,
    val name: String = "",
    val type: String = "",
    val members: List<TeamMemberDTO> = emptyList(),
)
