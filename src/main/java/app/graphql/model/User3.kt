package app.graphql.model

public data class UserInChat(
  public val __typename: String,
  public val user: ChatUserResult,
) {
  /**
   * Prints the label "User" rather than the class name, with the same fields.
   */
  override fun toString(): String = "User(__typename=$__typename, user=$user)"
}
