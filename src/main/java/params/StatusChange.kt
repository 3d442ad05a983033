package params

import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalDateTime

/**
 * A change of the signed-in user's work status as the status screens send it: the new status, its
 * message, the alternate contact's user id, the window the status holds for, and the fields that
 * reset when it ends.
 */
data class StatusChange(
    val status: WorkStatus,
    val message: String?,
    val altContactId: String?,
    val startTime: LocalDateTime?,
    val endTime: LocalDateTime?,
    val resetFields: List<WorkStatusResetOption>,
)
