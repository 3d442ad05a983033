/*
 * Wraps the selfMutation result as the data payload that UpdateSelfProfileMutation parses its
 * response into.
 */
package app.graphql.model
import com.apollographql.apollo3.api.Mutation

data class Data2(val selfMutation: SelfMutation6) : Mutation.Data {
  override fun toString(): String = "Data(selfMutation=$selfMutation)"
}
