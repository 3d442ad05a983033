/*
 * Holds a chat's summary fields from a GraphQL response. typename carries the server's __typename,
 * and organizationId and title may be null.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.ChatStatus
import com.melvedor.drarolio.api.v1.auth.type.ChatType

/**
 * Chat Summary
 */
public data class ChatInfo(
  public val typename: String,
  public val id: String,
  /**
   * Chat type
   */
  public val type: ChatType,
  public val status: ChatStatus,
  public val organizationId: Int?,
  public val title: String?,
) {
  /**
   * Prints the name Chat, the GraphQL type, not ChatInfo.
   */
  public override fun toString(): String =
      "Chat(__typename=$typename, id=$id, type=$type, status=$status, organizationId=$organizationId, title=$title)"
}
