/*
 * Holds a chat typename and whether its messages are read.
 */
package app.graphql3

data class Chat3(val typename: String, val messagesRead: Boolean) {
    override fun toString(): String = "Chat(__typename=$typename, messagesRead=$messagesRead)"
}
