package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfDataResult(
    val self: SelfProfilePicture
) : x1.I_2 {
    /**
     * Printed as "Data" rather than SelfDataResult.
     */
    override fun toString(): String = "Data(self=${self})"
}
