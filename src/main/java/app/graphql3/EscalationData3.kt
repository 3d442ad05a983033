package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


data class EscalationData3(val escalation: Escalation2) : I_2 {
    /**
     * Prints as Data(...); escalation is the only root field, and required.
     */
    override fun toString(): String = "Data(escalation=$escalation)"
}
