package app.graphql.model

import app.api.fragment.Identifiable
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * GraphQL result type User of a members page or a member search (role, workStatus and
 * accountStatus beside the id); GeneralUserUser and OtherUser implement it, and UserInChat holds
 * it as its ChatUserResult.
 */
interface User2 : Identifiable {
  override val id: String
  val role: String?
  val workStatus: WorkStatusFields
  val accountStatus: AccountStatus
}
