package app.graphql.model

/**
 * The selfQuery of myProfileNotes: notes holds the ProfileNoteFields of each note (an entry may be
 * null), and the label prints as SelfQuery.
 */
data class SelfQueryData4(
  val __typename: String,
  val id: String,
  val notes: List<NoteDetails?>
) {
  override fun toString(): String = "SelfQuery(__typename=$__typename, id=$id, notes=$notes)"
}
