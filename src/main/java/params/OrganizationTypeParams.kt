/*
 * Pairs an organization id with an escalation policy type, both printed by toString.
 */
package params

import com.melvedor.drarolio.escalation.models.EscalationPolicyType

data class OrganizationTypeParams(
  val organizationId: Int,
  val type: EscalationPolicyType
) {
  override fun toString(): String = "Params(organizationId=$organizationId, type=$type)"
}
