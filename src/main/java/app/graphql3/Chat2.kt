/*
 * Chat result holding one Message3 and its __typename, printed under the name Chat.
 */
package app.graphql3

data class Chat2(
  val typename: String,
  val message: Message3,
) {
  override fun toString(): String = "Chat(__typename=$typename, message=$message)"
}
