/*
 * Query result holding me with its organizationTosStatus, and toString labels it Data.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class MeData2(val me: MeTosStatus) : Query.Data {
    override fun toString(): String = "Data(me=${me})"
}
