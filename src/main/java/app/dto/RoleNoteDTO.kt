/*
 * A serializable note on a role; parentRoleId falls back to -1 and updatedAt to null when absent.
 */
package app.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant

@Serializable
@SerialName("com.melvedor.drarolio.locating.data.RoleNoteDTO")
data class RoleNoteDTO(
    val id: String,
    val parentRoleId: Int = -1,
    val note: String,
    val createdAt: Instant,
    val updatedAt: Instant? = null
)
