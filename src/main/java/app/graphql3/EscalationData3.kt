/*
 * Mutation result that wraps the escalation field's value.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class EscalationData3(val escalation: Escalation2) : Mutation.Data {
    override fun toString(): String = "Data(escalation=$escalation)"
}
