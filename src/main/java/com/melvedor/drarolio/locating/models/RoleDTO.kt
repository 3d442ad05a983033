/*
 * Holds a role's serializable record: its pager number, site, department, current and next shifts,
 * and a daily time window.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import java.time.LocalTime
import serializers.LocalTimeSerializer
import kotlinx.serialization.Serializable

/**
 * Only id is required. Omitted times default to LocalTime.now() at construction or decoding, so
 * start and end may differ by nanoseconds.
 */
@Keep
@Serializable
data class RoleDTO(
    val id: Int,
    val name: String = "",
    val pagerNumber: String? = null,
    val site: SiteDTO? = null,
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime = LocalTime.now(),
    @Serializable(with = LocalTimeSerializer::class)
    val endTime: LocalTime = LocalTime.now(),
    val duration: Int = 0,
    val currentShift: ShiftDTO? = null,
    val nextShift: ShiftDTO? = null,
    val department: DepartmentDTO? = null,
)
