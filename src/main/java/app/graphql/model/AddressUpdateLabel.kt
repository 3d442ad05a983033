package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel
import app.api.fragment.Address2

/**
 * With no toString override, the generated one prints AddressUpdateLabel with all six properties.
 */
data class AddressUpdateLabel(
  val __typename: String,
  override val id: String,
  override val address: String,
  override val type: AddressType,
  val label: AddressLabel?,
  val access: AccessType,
) : AddressLabelResult, Address2
{
    /** The access granted to the address, as Address2 names it. */
    override val grantAccess: AccessType
        get() = access

    /** The address label, as Address2 names it. */
    override val formatted: AddressLabel?
        get() = label
}
