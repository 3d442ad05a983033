/*
 * Top-level query data wrapping the me field as a MeWithEscalations object.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

/**
 * Me data
 */
public data class MeQueryData(
  public val me: MeWithEscalations,
) : Query.Data {
  public override fun toString(): String = "Data(me=$me)"
}
