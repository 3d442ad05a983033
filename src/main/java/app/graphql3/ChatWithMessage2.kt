/*
 * Pairs a chat typename with its MessageReadBy, printed labelled as Chat.
 */
package app.graphql3

data class ChatWithMessage2(
  val typename: String,
  val message: MessageReadBy,
) {
  override fun toString(): String = "Chat(__typename=$typename, message=$message)"
}
