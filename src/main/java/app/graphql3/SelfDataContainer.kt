package app.graphql3

import com.apollographql.apollo3.api.Mutation

data class SelfDataContainer(
    val self: Self6
) : x1.I_2 {
    /**
     * Printed as "Data" rather than SelfDataContainer.
     */
    override fun toString(): String = "Data(self=${self})"
}
