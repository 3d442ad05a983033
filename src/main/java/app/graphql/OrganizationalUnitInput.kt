/*
 * Identifies an organizational unit by pairing an integer id with its OrganizationalUnitType.
 */
package app.graphql

import com.melvedor.drarolio.api.v2.auth.type.OrganizationalUnitType

data class OrganizationalUnitInput(
  val id: Int,
  val `type`: OrganizationalUnitType
)
