/*
 * Holds the query response data, which is the current user record under me.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

data class FetchActiveEscalationsData(
    val me: Me3,
) : Query.Data {
  override fun toString(): String = "Data(me=$me)"
}
