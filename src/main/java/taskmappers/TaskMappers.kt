package taskmappers

import app.chat.member.UserNamePartsWithAvatarDTO
import app.tasks.Task
import app.tasks.TaskDTO
import com.melvedor.drarolio.users.models.User
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The task as the lists show it: creator and assignee become users, marked self when [isSelf]
 * accepts their id, and the instants become local date-times in the device's time zone. The raw
 * status is not carried over.
 */
fun TaskDTO.toTask(isSelf: (String) -> Boolean): Task {
    val zone = TimeZone.currentSystemDefault()
    return Task(
        id = id,
        name = name,
        description = description,
        mrn = mrn,
        createdBy = createdBy.toTaskUser(isSelf),
        assignedTo = assignedTo?.toTaskUser(isSelf),
        dueDate = dueDate?.toLocalDateTime(zone),
        createdAt = createdAt.toLocalDateTime(zone),
    )
}

// Missing name parts become empty strings, as User requires them.
private fun UserNamePartsWithAvatarDTO.toTaskUser(isSelf: (String) -> Boolean): User =
    User.Builder(id, username, firstName ?: "", lastName ?: "")
        .setSelf(isSelf(id))
        .setAvatarUrl(avatar?.url)
        .build()
