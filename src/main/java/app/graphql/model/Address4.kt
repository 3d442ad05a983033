/*
 * Holds one address record from a GraphQL response and presents it through the Address2 fragment
 * interface, renaming two of its properties.
 */
package app.graphql.model

import app.api.fragment.Address2
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

data class Address4(
  val typeName: String,
  override val id: String,
  override val address: String,
  override val type: AddressType,
  val label: AddressLabel?,
  val access: AccessType
) : Address2 {
  /**
   * Address2 reads the access level as grantAccess, and this getter forwards the stored access
   * value unchanged.
   */
  override val grantAccess: AccessType get() = access

  /**
   * formatted forwards label, so it is null whenever label is null.
   */
  override val formatted: AddressLabel? get() = label

  /**
   * typeName is printed as __typename, and the class is shown under the name Address.
   */
  override fun toString(): String =
    "Address(__typename=$typeName, id=$id, address=$address, type=$type, label=$label, access=$access)"
}
