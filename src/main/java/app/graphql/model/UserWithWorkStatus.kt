package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * GraphQL result type UserWithWorkStatus; OtherUserWithStatus implement it.
 */
interface UserWithWorkStatus {
  val id: String
  val role: String?
  val workStatus: WorkStatusWithExpiry
  val accountStatus: AccountStatus
}
