package app.graphql3

import com.apollographql.apollo3.api.Mutation


/**
 * Root data wrapper where self is non-null and holds the invite-accept result.
 */
data class SelfData8(
        val self:Self5
    ) : Mutation.Data {
    // Prints the GraphQL type name instead of the class name
    override fun toString(): String = "Data(self=${self})"
}
