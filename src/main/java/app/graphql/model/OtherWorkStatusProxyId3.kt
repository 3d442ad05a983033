/*
 * Holds a typename and an id, serving as a WorkStatusProxyId, imported under the alias
 * OtherWorkStatusProxyId, and as a Referenceable.
 */
package app.graphql.model

import app.api.fragment.Referenceable
import app.graphql.model.WorkStatusProxyId as OtherWorkStatusProxyId

public data class OtherWorkStatusProxyId3(
  public val typename: String,
  public override val id: String,
) : OtherWorkStatusProxyId, Referenceable {
  public override fun toString(): String = "OtherWorkStatusProxyId(__typename=$typename, id=$id)"
}
