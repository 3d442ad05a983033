/*
 * Holds an archive response entry as its __typename, chat id, chat type and an optional
 * organization id, compared by value over all four.
 */
package app.graphql3

import com.melvedor.drarolio.api.v1.auth.type.ChatType

class ArchiveRequest(
  val typename: String,
  val chatId: String,
  val type: ChatType,
  val organizationId: Int?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ArchiveRequest) return false
    return typename == other.typename && chatId == other.chatId && type == other.type &&
        organizationId == other.organizationId
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + chatId.hashCode()
    result = result * 31 + type.hashCode()
    // A null organizationId adds 0 at this step, so entries without an organization still hash
    // consistently from their other three fields.
    result = result * 31 + (organizationId?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "Archive(__typename=$typename, id=$chatId, type=$type, organizationId=$organizationId)"
}
