/*
 * Holds a chat's typename, id, type and status, plus an organization id that may be null.
 */
package app.graphql3

data class ChatSummary6(val __typename: String, val id: String, val type: com.melvedor.drarolio.api.v1.auth.type.ChatType, val status: com.melvedor.drarolio.api.v1.auth.type.ChatStatus, val organizationId: Int?) {
    override fun toString(): String =
        "Chat(__typename=${__typename}, id=$id, type=$type, status=$status, organizationId=$organizationId)"
}
