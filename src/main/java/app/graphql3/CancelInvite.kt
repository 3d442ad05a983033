/*
 * Holds a response object's __typename together with its parsed UserInviteFields fragment.
 */
package app.graphql3

import app.graphql.fragment.UserInviteFields

data class CancelInvite(
  val __typename: String,
  val userInviteFields: UserInviteFields,
)
