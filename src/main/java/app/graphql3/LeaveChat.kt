/*
 * Holds the chat result of a leave operation, and toString prints it as Chat.
 */
package app.graphql3

data class LeaveChat(
    val __typename: String,
    val leave: Boolean,
) {
  override fun toString(): String = "Chat(__typename=$__typename, leave=$leave)"
}
