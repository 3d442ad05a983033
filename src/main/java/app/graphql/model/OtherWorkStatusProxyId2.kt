/*
 * A WorkStatusProxy and Referenceable that carries just a typename and an id, and equals compares
 * both.
 */
package app.graphql.model

import app.api.fragment.Referenceable

public data class OtherWorkStatusProxyId2(
  public val typename: String,
  public override val id: String,
) : WorkStatusProxy, Referenceable {
  public override fun toString(): String = "OtherWorkStatusProxyId(__typename=$typename, id=$id)"
}
