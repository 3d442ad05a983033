/*
 * Records a typename and whether the current user is directory-synced.
 */
package app.graphql.model

data class Me2(
  val typeName: String,
  val isDirectorySynced: Boolean,
) {
  override fun toString(): String =
      "Me(__typename=$typeName, isDirectorySynced=$isDirectorySynced)"
}
