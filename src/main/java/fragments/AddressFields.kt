package fragments

import com.apollographql.apollo3.api.Fragment
import com.melvedor.drarolio.api.v1.public_.type.AccessType
import com.melvedor.drarolio.api.v1.public_.type.AddressType

/**
 * fragment AddressFields on Address { __typename id address type access } of the public schema.
 */
data class AddressFields(
  val typename: String,
  val id: String,
  val address: String,
  val type: AddressType,
  val access: AccessType,
) : Fragment.Data {
  override fun toString(): String =
      "AddressFields(__typename=$typename, id=$id, address=$address, type=$type, access=$access)"
}
