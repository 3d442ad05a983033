/*
 * Holds a chat's typename and one message; toString labels it Chat.
 */
package app.graphql3

data class ChatWithMessage4(val __typename: String, val message: Message6) {
    override fun toString(): String = "Chat(__typename=${__typename}, message=$message)"
}
