package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class EscalationData (
    val escalation: Escalation3
) : Mutation.Data {
    /**
     * The label reads Data rather than EscalationData; escalation is never null.
     */
    override fun toString(): String = "Data(escalation=$escalation)"
}
