/*
 * Wraps one Escalation; toString embeds that escalation's own string form.
 */
package params

import com.melvedor.drarolio.escalation.models.Escalation

data class EscalationParams(
    val escalation: Escalation
) {
    override fun toString(): String = "Params(escalation=$escalation)"
}
