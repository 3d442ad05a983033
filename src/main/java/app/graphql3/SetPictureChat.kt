/*
 * Holds the chat result of a setPicture operation, and toString prints it as Chat.
 */
package app.graphql3

data class SetPictureChat(
    val __typename: String,
    val setPicture: SetPicture,
) {
  override fun toString(): String = "Chat(__typename=$__typename, setPicture=$setPicture)"
}
