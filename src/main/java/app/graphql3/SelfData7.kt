/*
 * Top-level mutation response data wrapping the Self4 self result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class SelfData7(
    val self: Self4
) : Mutation.Data {

    override fun toString(): String = "Data(self=$self)"
}
