/*
 * Mutation response root whose only field is the LocatingUnfavourite result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation


data class LocatingMutationData(
  val locating: LocatingUnfavourite,
) : Mutation.Data {
  override fun toString(): String = "Data(locating=$locating)"
}
