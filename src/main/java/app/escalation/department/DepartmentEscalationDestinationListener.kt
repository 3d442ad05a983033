package app.escalation.department

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

/**
 * Keeps the title of an escalation activity on the label of the current destination of its nav
 * graph. Kind 0 is DepartmentEscalationActivity, kind 1 EscalateMessageActivity; both show the
 * label the same way, and a destination without a label leaves the title as it is.
 */
class DepartmentEscalationDestinationListener(
    private val activity: Activity,
    private val kind: Int,
) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val label = destination.label ?: return
        when (kind) {
            0 -> activity.title = label
            else -> activity.title = label
        }
    }
}
