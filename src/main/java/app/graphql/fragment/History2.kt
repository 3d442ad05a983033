/*
 * Holds one invite history entry, and its toString prints the class under the name History.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.InviteAction

public data class History2(
  public val __typename: String,
  public val action: InviteAction,
  public val createdAt: String,
) {
  override fun toString(): String =
      "History(__typename=$__typename, action=$action, createdAt=$createdAt)"
}
