/*
 * Response shape for a chat's string id, type, status and nullable organization id.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType

data class ChatSummary2(
    val __typename: String,
    val id: String,
    val type: ChatType,
    val status: ChatStatus,
    val organizationId: Int?,
) {
    /**
     * Labels the output Chat, not ChatSummary2, and prints organizationId as null when it is
     * absent.
     */
    override fun toString(): String =
        "Chat(__typename=${__typename}, id=${id}, type=${type}, status=${status}, organizationId=${organizationId})"
}
