package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.common.types.AddressLabel

/**
 * Address with its label and the access level granted on it; the label may be null.
 */
interface AddressAccess {
  val label: AddressLabel?
  val access: AccessType
}
