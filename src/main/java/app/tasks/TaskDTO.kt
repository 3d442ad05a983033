/*
 * Transport form of a task that carries users as name parts with avatar, times as Instants, and
 * status as a raw string.
 */
package app.tasks

import app.chat.member.UserNamePartsWithAvatar
import kotlinx.datetime.Instant

data class TaskDTO (
    val id: Int,
    val name: String,
    val description: String?,
    val mrn: String?,
    val createdBy: UserNamePartsWithAvatar,
    val assignedTo: UserNamePartsWithAvatar?,
    val dueDate: Instant?,
    val status: String,
    val createdAt: Instant
)
