/*
 * Top-level mutation data holding the locating object with its activateCode result.
 */
package app.graphql3

import com.apollographql.apollo3.api.Mutation

/**
 * Locating
 */
public data class LocatingData3(
  public val locating: LocatingActivation,
) : Mutation.Data {
  public override fun toString(): String = "Data(locating=$locating)"
}
