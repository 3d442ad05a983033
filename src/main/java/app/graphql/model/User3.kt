/*
 * Wraps a chat user result together with its typename, and toString labels it User.
 */
package app.graphql.model

import app.graphql.model.User2 as ChatUserResult

public data class UserInChat(
  public val __typename: String,
  public val user: ChatUserResult,
) {
  override fun toString(): String = "User(__typename=$__typename, user=$user)"
}
