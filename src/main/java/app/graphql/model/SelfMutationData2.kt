/*
 * Serves as the Apollo Mutation.Data root holding one SelfMutation2; its equality and hash are
 * exactly those of that single wrapped value.
 */
package app.graphql.model

import com.apollographql.apollo3.api.Mutation

class SelfMutationData2(
    val selfMutation: SelfMutation2
) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelfMutationData2) return false
        if (selfMutation != other.selfMutation) return false
        return true
    }

    override fun hashCode(): Int = selfMutation.hashCode()
    override fun toString(): String = "Data(selfMutation=${selfMutation})"
}
