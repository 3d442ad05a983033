/*
 * A serializable shift record holding an id, its user, start and end instants, and an optional
 * role.
 */
package com.melvedor.drarolio.locating.data

import androidx.annotation.Keep
import com.melvedor.drarolio.users.models.UserDTO
import kotlinx.serialization.Serializable
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant as ExpiryDate

@Keep
@Serializable
data class ShiftDTO(
    val id: Int,
    val user: UserDTO,
    val startDate: ExpiryDate = Clock.System.now(),
    val endDate: ExpiryDate = Clock.System.now(),
    val role: RoleDTO? = null,
)
