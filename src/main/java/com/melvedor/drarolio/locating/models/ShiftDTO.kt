/*
 * Serializable record of one user's shift, with start and end times converted through
 * LocalDateTimeSerializer and an optional role.
 */
package com.melvedor.drarolio.locating.models

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import app.serialization.LocalDateTimeSerializer

/**
 * A date missing from the input defaults to LocalDateTime.MAX rather than null, so an unset date
 * reads as the far future.
 */
@Keep
@Serializable
data class ShiftDTO(
    val id: Int,
    val user: UserDTO,
    @Serializable(with = LocalDateTimeSerializer::class) val startDate: LocalDateTime = LocalDateTime.MAX,
    @Serializable(with = LocalDateTimeSerializer::class) val endDate: LocalDateTime = LocalDateTime.MAX,
    val role: RoleDTO? = null,
)
