/*
 * Mutation response payload wrapping self with its updateProfilePicture result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfDataResult(
    val self: SelfProfilePicture
) : Mutation.Data {
    override fun toString(): String = "Data(self=${self})"
}
