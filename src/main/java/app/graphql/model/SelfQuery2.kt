/*
 * Holds the current user's fields as read from a response: identity and name, avatar, account
 * status, addresses, role, work status with an optional proxy, and optional custom fields.
 * Equality compares all twelve constructor values, including __typename, and hashing combines them
 * in the same order with the multiplier 31.
 */
package app.graphql.model

import com.melvedor.drarolio.api.v2.auth.type.AccountStatus

/**
 * Fields of the current user
 */
data class SelfQuery2(
    val __typename: String,
    val id: String,
    val username: String,
    val firstName: String,
    val lastName: String?,
    val avatar: Avatar?,
    val accountStatus: AccountStatus,
    val addresses: List<Address5>,
    val role: String?,
    val workStatus: WorkStatus8,
    val workStatusProxyId: WorkStatusProxy2?,
    val customFields: List<CustomField4>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfQuery2) return false
    if (!(__typename == other.__typename)) return false
    if (!(id == other.id)) return false
    if (!(username == other.username)) return false
    if (!(firstName == other.firstName)) return false
    if (!(lastName == other.lastName)) return false
    if (!(avatar == other.avatar)) return false
    if (!(accountStatus == other.accountStatus)) return false
    // Addresses are compared as lists, element by element and in order, so the same addresses in a
    // different order make two users unequal.
    if (!(addresses == other.addresses)) return false
    if (!(role == other.role)) return false
    if (!(workStatus == other.workStatus)) return false
    if (!(workStatusProxyId == other.workStatusProxyId)) return false
    // customFields is nullable but addresses is not, so here a null list and an empty list are
    // different values.
    if (!(customFields == other.customFields)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + username.hashCode()
    result = 31 * result + firstName.hashCode()
    result = 31 * result + (lastName?.hashCode() ?: 0)
    result = 31 * result + (avatar?.hashCode() ?: 0)
    result = 31 * result + accountStatus.hashCode()
    result = 31 * result + addresses.hashCode()
    result = 31 * result + (role?.hashCode() ?: 0)
    result = 31 * result + workStatus.hashCode()
    result = 31 * result + (workStatusProxyId?.hashCode() ?: 0)
    // Null adds 0, while an empty list hashes to 1 under the List contract, so null and empty
    // customFields also hash differently.
    result = 31 * result + (customFields?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "SelfQuery(__typename=$__typename, id=$id, username=$username, firstName=$firstName, " +
          "lastName=$lastName, avatar=$avatar, accountStatus=$accountStatus, addresses=$addresses, " +
          "role=$role, workStatus=$workStatus, workStatusProxyId=$workStatusProxyId, " +
          "customFields=$customFields)"
}
