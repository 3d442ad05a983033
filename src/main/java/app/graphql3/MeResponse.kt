package app.graphql3

import com.apollographql.apollo3.api.Query

data class MeResponse(
    val me: app.graphql3.MeOrganizations
) : x1.Q_2 {
    /**
     * Printed as "Data", whatever this class is named.
     */
    override fun toString(): String = "Data(me=${me})"
}
