/*
 * Top-level query data wrapping the me field as a Me2 object.
 */
package app.graphql3

import com.apollographql.apollo3.api.Query

/**
 * Me
 */
public data class MeData(
  public val me: Me2,
) : Query.Data {
  public override fun toString(): String = "Data(me=$me)"
}
