package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * GraphQL result type UserWithWorkStatus; OtherUserWithStatus implement it. It is the
 * OrganizationMember of a members page for any typename other than OrganizationMember.
 */
interface UserWithWorkStatus : OrganizationMember {
  val id: String
  val role: String?
  val workStatus: WorkStatusWithExpiry
  val accountStatus: AccountStatus
}
