package app.graphql.model

import app.api.fragment.Link
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * GraphQL result type GeneralUserFields (an OrganizationMember with avatar, role, work status and
 * account status); GeneralUserDetails implement it.
 */
interface GeneralUserFields : OrganizationMember {
  val avatar: Link?
  val role: String?
  val workStatus: WorkStatusFields
  val accountStatus: AccountStatus
}
