package app.graphql.model

/**
 * A role of a department's scheduling with the notes kept on it. The list is always present and
 * may hold null entries.
 */
data class UserNotes(
  val typeName: String,
  val id: String,
  val notes: List<NoteFields?>,
) {
  override fun toString(): String = "RolesById(__typename=$typeName, id=$id, notes=$notes)"
}
