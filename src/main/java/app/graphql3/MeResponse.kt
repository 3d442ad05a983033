/*
 * Query response payload holding the me object of type MeOrganizations.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class MeResponse(
    val me: app.graphql3.MeOrganizations
) : Query.Data {
    override fun toString(): String = "Data(me=${me})"
}
