/*
 * Holds a chat's GraphQL typename and its archive result; toString labels it Chat.
 */
package app.graphql3

data class ChatArchive(
    val typename: String,
    val archive: ArchiveRequest
) {

    override fun toString(): String = "Chat(__typename=$typename, archive=$archive)"
}
