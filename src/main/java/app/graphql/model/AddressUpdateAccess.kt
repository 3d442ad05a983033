/*
 * Immutable value holder for an address and its access type. It can be used wherever
 * AddressMutationPayload or the aliased AddressWithAccess is expected, and its five overridden
 * properties come from those types, while __typename is its own. Equality, hashing and the text
 * form are written by hand over all six fields in declaration order.
 */
package app.graphql.model

import app.graphql.model.AddressWithAccess as Address
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

public class AddressUpdateAccess2(
  public val __typename: kotlin.String,
  public override val id: kotlin.String,
  public override val address: kotlin.String,
  public override val type: AddressType,
  public override val label: AddressLabel?,
  public override val access: AccessType,
) : AddressMutationPayload,
    Address {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is AddressUpdateAccess2) return false
    return __typename == other.__typename &&
        id == other.id &&
        address == other.address &&
        type == other.type &&
        label == other.label &&
        access == other.access
  }

  /**
   * Folds each field into a running hash with multiplier 31, and a null label adds 0. Int overflow
   * wraps silently, which still gives a stable value for equal objects.
   */
  public override fun hashCode(): kotlin.Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + address.hashCode()
    result = 31 * result + type.hashCode()
    result = 31 * result + (label?.hashCode() ?: 0)
    result = 31 * result + access.hashCode()
    return result
  }

  public override fun toString(): kotlin.String =
      "AddressUpdateAccess(__typename=$__typename, id=$id, address=$address, type=$type, label=$label, access=$access)"
}
