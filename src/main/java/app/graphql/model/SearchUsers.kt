/*
 * User search payload with a nullable pageSize and continuationId and a list of UserInChat
 * entries.
 */
package app.graphql.model

data class SearchUsers(
  val typeName: String,
  val pageSize: Int?,
  val continuationId: String?,
  val users: List<UserInChat>
) {
  override fun toString(): String =
    "SearchUsers(__typename=$typeName, pageSize=$pageSize, continuationId=$continuationId, users=$users)"
}
