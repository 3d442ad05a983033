/*
 * Models one organization member with account status, addresses, work status, an optional proxy
 * user and optional custom fields, typed as OrganizationMember.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

data class OrganizationMember2(
  val typeName: String,
  val id: String,
  val username: String,
  val firstName: String,
  val lastName: String?,
  val avatar: Avatar5?,
  val accountStatus: AccountStatus,
  val role: String?,
  val addresses: List<OrganizationMemberAddress>,
  val workStatus: WorkStatus7,
  val workStatusProxyId: UserInfo?,
  val customFields: List<CustomField4>?,
) : OrganizationMember {
  /**
   * A null customFields differs from an empty list. toString prints them as null and [] under the
   * OrganizationMemberMember label.
   */
  override fun toString(): String =
      "OrganizationMemberMember(__typename=$typeName, id=$id, username=$username" +
          ", firstName=$firstName, lastName=$lastName, avatar=$avatar, accountStatus=$accountStatus" +
          ", role=$role, addresses=$addresses, workStatus=$workStatus" +
          ", workStatusProxyId=$workStatusProxyId, customFields=$customFields)"
}
