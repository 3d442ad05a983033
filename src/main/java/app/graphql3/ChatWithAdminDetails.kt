/*
 * Chat response object holding __typename and an admin field of type AdminPromotion.
 */
package app.graphql3

data class ChatWithAdminDetails(val __typename: String, val admin: AdminPromotion) {
    override fun toString(): String = "Chat(__typename=$__typename, admin=$admin)"
}
