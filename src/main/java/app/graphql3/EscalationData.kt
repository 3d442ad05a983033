package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class EscalationData (
    val escalation: Escalation3
) : I_2 {
    /**
     * The label reads Data rather than EscalationData; escalation is never null.
     */
    override fun toString(): String = "Data(escalation=$escalation)"
}
