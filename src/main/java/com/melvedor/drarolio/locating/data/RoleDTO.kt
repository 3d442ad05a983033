package com.melvedor.drarolio.locating.data

import androidx.annotation.Keep
import app.dto.RoleNoteDTO
import app.dto.SiteDTO
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class RoleDTO(
    val id: Int,
    val name: String = "",
    val pagerNumber: String? = null,
    @Transient val site: SiteDTO? = null, // todo: I am not sure if this is correct
    val startTime: String = "",
    val endTime: String = "",
    val duration: Int = 0, // todo: is that the same as order?
    val order: Int = 0,
    val createdAt: Instant = Clock.System.now(),
    val updatedAt: Instant? = null,
    val currentShift: ShiftDTO? = null,
    val shifts: List<ShiftDTO> = listOf(),
    val notes: List<RoleNoteDTO> = emptyList(),
    val department: DepartmentDTO? = null
)
