/*
 * Note record with text and timestamps only, with no authors or access; updatedAt may be null, and
 * it prints as Note.
 */
package app.graphql.model

data class NoteFields(
  val __typename: String,
  val id: String,
  val note: String,
  val createdAt: kotlinx.datetime.Instant,
  val updatedAt: kotlinx.datetime.Instant?
) {
  override fun toString(): String =
      "Note(__typename=$__typename, id=$id, note=$note, createdAt=$createdAt, updatedAt=$updatedAt)"
}
