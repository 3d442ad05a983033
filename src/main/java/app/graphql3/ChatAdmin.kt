/*
 * Holds a chat's GraphQL typename and its admin; toString labels it Chat.
 */
package app.graphql3

data class ChatAdmin(val __typename: String, val admin: Admin) {
    override fun toString(): String = "Chat(__typename=${__typename}, admin=$admin)"
}
