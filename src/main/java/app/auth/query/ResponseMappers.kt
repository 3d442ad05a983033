package app.auth.query

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus

/**
 * Mappings FlowMapper applies to users before passing them on.
 */
object ResponseMappers {
    /** The status a contact shows to others: the user's work status (on shift, busy, unavailable). */
    fun resolveContactStatus(user: User): WorkStatus = user.workStatus
}
