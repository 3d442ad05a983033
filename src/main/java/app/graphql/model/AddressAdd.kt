/*
 * Holds one address record as an immutable data class, exposing its values through the
 * AddressBaseSelections and Address2 interfaces.
 */
package app.graphql.model

import app.api.fragment.Address2
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

public data class AddressAdd(
  public val typename: String,
  public override val id: String,
  public override val address: String,
  public override val type: AddressType,
  public val label: AddressLabel?,
  public override val grantAccess: AccessType,
) : AddressBaseSelections, Address2 {
  /**
   * formatted has no storage of its own; it reads label on each call, so the two are always equal.
   */
  public override val formatted: AddressLabel?
    get() = label

  /**
   * The text reports grantAccess under the key access.
   */
  public override fun toString(): String =
    "AddressAddAddress(__typename=$typename, id=$id, address=$address, type=$type, label=$label, access=$grantAccess)"
}
