/*
 * Query result that wraps the current user's me field.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query


data class MeData5(val me: Me) : Query.Data {
    override fun toString(): String = "Data(me=$me)"
}
