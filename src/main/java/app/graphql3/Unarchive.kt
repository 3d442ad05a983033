/*
 * Holds a chat's __typename, id, type and nullable organizationId.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.ChatType

data class Unarchive(
    val __typename: String,
    val id: String,
    val type: ChatType,
    val organizationId: Int?,
)
