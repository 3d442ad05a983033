/*
 * Chat response object holding __typename and an admin field of type AdminPromoteMember.
 */
package app.graphql3

data class ChatWithAdmin(val __typename: String, val admin: AdminPromoteMember) {
    override fun toString(): String = "Chat(__typename=$__typename, admin=$admin)"
}
