package departmentescalation

import com.melvedor.drarolio.escalation.models.Escalation
import com.melvedor.drarolio.ui.home.escalation.department.DepartmentEscalationVM
import dagger.assisted.AssistedFactory

/** Creates the department escalation form's view model for the escalation being built. */
@AssistedFactory
interface DepartmentEscalationVMFactory {
    fun create(escalationBuilder: Escalation.Builder): DepartmentEscalationVM
}
