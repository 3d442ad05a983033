package rows

import com.melvedor.drarolio.users.models.WorkStatus

/**
 * The work-status row of the settings list: the user's [workStatus] and its [subtitle] (the user's own status text;
 * MultiItemHolder shows the status's own text when it is empty).
 */
data class WorkStatusItem(
    val workStatus: WorkStatus,
    val subtitle: String
)
