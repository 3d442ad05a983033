package app.graphql3

import app.graphql.core.Data


/**
 * Response root for cancelling an invite; it prints as "Data" like the other roots.
 */
data class CancelInviteData(
  val self: Self3,
) : Data {
  override fun toString(): String = "Data(self=$self)"
}
