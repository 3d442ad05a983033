/*
 * Models a task with a creator, an optional assignee and kotlinx dates, plus a shared display
 * formatter.
 */
package app.tasks

import com.melvedor.drarolio.users.models.User
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime

data class Task(
    val id: Int,
    val name: String,
    val description: String?,
    val mrn: String?,
    val createdBy: User,
    val assignedTo: User?,
    val dueDate: LocalDateTime?,
    val createdAt: LocalDateTime
) {
    companion object {
        /**
         * The English locale makes MMM give English month abbreviations whatever the device locale
         * is.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("MMM. dd yyyy, HH:mm").withLocale(Locale.ENGLISH)
    }
}
