/*
 * Holds one sent invite as a __typename plus UserInviteFields fragment data; two invites are equal
 * when both parts are equal.
 */
package app.graphql3

import app.graphql.fragment.UserInviteFields

class SentInvite(
  val typename: String,
  val userInviteFields: UserInviteFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SentInvite) return false
    return typename == other.typename && userInviteFields == other.userInviteFields
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // The hash is typename hash × 31 + fragment hash.
    result = result * 31 + userInviteFields.hashCode()
    return result
  }

  override fun toString(): String = "SentInvite(__typename=$typename, userInviteFields=$userInviteFields)"
}
