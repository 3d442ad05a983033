/*
 * Holds a chat's typename and its unmute flag, printed as Chat.
 */
package app.graphql3

data class ChatUnmuteFields(
  val typename: String,
  val unmute: Boolean,
) {
  override fun toString(): String = "Chat(__typename=$typename, unmute=$unmute)"
}
