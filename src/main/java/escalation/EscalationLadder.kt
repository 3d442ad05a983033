/*
 * Named ladder holding an ordered list of escalation levels, optionally tied to an organization
 * and department.
 */
package escalation

import app.models.roster.DepartmentItem
import com.melvedor.drarolio.organizations.models.Organization

data class EscalationLadder (
    val id: String,
    val name: String,
    val levels: List<EscalationLevel>,
    val organization: Organization?,
    val department: DepartmentItem?
) {

}
