package app.escalation.department

import androidx.fragment.app.Fragment
import com.melvedor.drarolio.R
import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationActivity

/**
 * Lazy values of [DepartmentEscalationActivity]: kind 0 the nav host fragment in its
 * departmentEscalationContainer (valid only after setContentView), any other kind the escalation
 * builder the activity was started with (null when the intent carries none).
 */
class DepartmentEscalationProvider(
    private val activity: DepartmentEscalationActivity,
    private val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> activity.supportFragmentManager.findFragmentById(R.id.departmentEscalationContainer) as Fragment?
        // The department calendar puts the builder under this extra key when it starts the
        // activity.
        else -> activity.intent.getParcelableExtra<Escalation.Builder>("melvedor:intent-extra:escalation-builder")
    }
}
