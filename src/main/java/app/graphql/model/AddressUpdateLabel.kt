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
  override val label: AddressLabel?,
  override val access: AccessType,
) : AddressLabelResult, Address2
