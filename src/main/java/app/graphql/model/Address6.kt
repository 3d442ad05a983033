/*
 * Holds one address record and serves both AddressAccess and Address2, mapping their members onto
 * its own constructor properties.
 */
package app.graphql.model

import app.api.fragment.Address2
import app.api.fragment.AddressAccess
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

public data class Address6(
  public val typename: String,
  public override val id: String,
  public override val address: String,
  public override val type: AddressType,
  public override val label: AddressLabel?,
  public override val access: AccessType,
) : AddressAccess, Address2 {
  /**
   * Reads access, so grantAccess and access always hold the same value.
   */
  public override val grantAccess: AccessType
    get() = access

  /**
   * Returns label as it is, so formatted is null whenever label is null.
   */
  public override val formatted: AddressLabel?
    get() = label

  public override fun toString(): String =
    "Address(__typename=$typename, id=$id, address=$address, type=$type, label=$label, access=$access)"
}
