package app.graphql3

import com.apollographql.apollo3.api.Mutation
import x1.I_2


/**
 * Root data wrapper where self is non-null and holds the invite-accept result.
 */
data class SelfData8(
        val self:Self5
    ) : I_2 {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(self=${self})"
}
