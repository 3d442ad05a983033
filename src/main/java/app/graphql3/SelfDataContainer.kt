/*
 * Mutation response payload wrapping the self object of type Self6.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfDataContainer(
    val self: Self6
) : Mutation.Data {
    override fun toString(): String = "Data(self=${self})"
}
