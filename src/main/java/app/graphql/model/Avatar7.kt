/*
 * Holds a typename and a url, supplying the url that Website2 requires.
 */
package app.graphql.model

import app.api.fragment.Website2

public data class Avatar7(
  public val typename: String,
  public override val url: String,
) : Website2 {
  public override fun toString(): String = "Avatar(__typename=$typename, url=$url)"
}
