/*
 * One invite history entry: the action taken and its creation time string.
 */
package app.graphql.fragment

import com.melvedor.drarolio.api.v1.auth.type.InviteAction

data class History(
  val __typename: String,
  val action: InviteAction,
  val createdAt: String
)
