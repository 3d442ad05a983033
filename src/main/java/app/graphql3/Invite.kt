/*
 * Pairs a __typename with the InviteFragment data of one invite.
 */
package app.graphql3

import app.graphql.fragment.InviteFragment

data class Invite(
  val typename: String,
  val inviteFragment: InviteFragment
)
