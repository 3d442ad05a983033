package app.graphql3

import app.graphql.core.Data


/**
 * Response root whose single self field holds a SelfInviteAddresses value.
 */
data class SelfQueryData(
  val self: SelfInviteAddresses,
) : Data {
  override fun toString(): String = "Data(self=$self)"
}
