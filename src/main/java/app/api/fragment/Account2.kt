/*
 * Read-only account properties; addresses and custom fields are untyped lists, and key, last name
 * and website may be null.
 */
package app.api.fragment

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

interface Account2 {
  val accountKey: String?
  val accountStatus: AccountStatus
  val website: Website2?
  val addresses: List<*>
  val customFields: List<*>?
  val firstName: String
  val id: String
  val lastName: String?
  val username: String
  val workStatus: WorkProfile
}
