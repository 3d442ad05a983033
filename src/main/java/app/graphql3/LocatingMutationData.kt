package app.graphql3

import app.graphql.core.Data


/**
 * Response root of a locating mutation, holding the LocatingUnfavourite result.
 */
data class LocatingMutationData(
  val locating: LocatingUnfavourite,
) : Data {
  override fun toString(): String = "Data(locating=$locating)"
}
