/*
 * Wraps the searchUsers payload of a user search together with its __typename.
 */
package app.graphql.model

data class SearchQuery(
  val typeName: String,
  val searchUsers: SearchUsers
) {
  override fun toString(): String = "SearchQuery(__typename=$typeName, searchUsers=$searchUsers)"
}
