/*
 * Read-only address with its id, type, granted access level and an optional formatted label.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.AccessType
import com.melvedor.drarolio.api.v2.auth.type.AddressType
import com.melvedor.drarolio.common.types.AddressLabel

interface Address2 {
  val grantAccess: AccessType
  val formatted: AddressLabel?
  val address: String
  val id: String
  val type: AddressType
}
