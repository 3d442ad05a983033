package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dates.ExpiryDate

@Serializable
@SerialName("com.melvedor.drarolio.locating.data.RoleNoteDTO")
data class RoleNoteDTO(
    val id: String,
    val parentRoleId: Int = -1,
    val note: String,
    val createdAt: ExpiryDate,
    val updatedAt: ExpiryDate? = null
)
