/*
 * Holds a __typename together with the UserInviteFields fragment data of one user invite.
 */
package app.graphql3

import app.graphql.fragment.UserInviteFields

public data class InviteAddress(
  public val typename: String,
  public val userInviteFields: UserInviteFields,
) {
  public override fun toString(): String =
      "InviteAddress(__typename=$typename, userInviteFields=$userInviteFields)"
}
