package app.graphql.model

import app.api.fragment.Address2
import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * The AddressFields fragment under its own field names label and access, which Address2 calls
 * formatted and grantAccess; AddressUpdateAccess2 implement it.
 */
interface AddressWithAccess : Address2 {
  val label: AddressLabel?
  val access: AccessType

  override val grantAccess: AccessType
    get() = access

  override val formatted: AddressLabel?
    get() = label
}
