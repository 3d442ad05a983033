/*
 * Holds one account's identity, status, addresses, work status and custom fields, and meets
 * Account2 partly by renaming: website reads avatar and accountKey reads role. Each getter returns
 * the stored value itself, so the paired properties never differ.
 */
package app.graphql.model

import app.api.fragment.Account2
import com.melvedor.drarolio.api.v2.auth.type.AccountStatus
import app.api.fragment.Website2

public data class Me(
  public val typename: String,
  public override val id: String,
  public override val username: String,
  public override val firstName: String,
  public override val lastName: String?,
  public val avatar: Avatar4?,
  public override val accountStatus: AccountStatus,
  public val role: String?,
  public override val addresses: List<Address2>,
  public override val workStatus: WorkStatus6,
  public val workStatusProxyId: WorkStatusProxy2?,
  public override val customFields: List<Any>?,
  public val isDirectorySynced: Boolean,
) : Account2 {
  /**
   * Compiles only because Avatar4 is a Website2; a null avatar yields a null website.
   */
  public override val website: Website2?
    get() = avatar

  /**
   * accountKey is role under another name and is null when role is null.
   */
  public override val accountKey: String?
    get() = role

  /**
   * Lists every constructor property in declaration order; customFields prints as null when it is
   * null.
   */
  public override fun toString(): String =
    "Me(__typename=$typename, id=$id, username=$username, firstName=$firstName, lastName=$lastName, " +
      "avatar=$avatar, accountStatus=$accountStatus, role=$role, addresses=$addresses, " +
      "workStatus=$workStatus, workStatusProxyId=$workStatusProxyId, customFields=$customFields, " +
      "isDirectorySynced=$isDirectorySynced)"
}
