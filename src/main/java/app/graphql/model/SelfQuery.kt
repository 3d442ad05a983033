/*
 * Holds the __typename, the id and the NoteRef note of the self query.
 */
package app.graphql.model

data class SelfQuery(
  val typeName: String,
  val id: String,
  val note: NoteRef
) {
  override fun toString(): String = "SelfQuery(__typename=$typeName, id=$id, note=$note)"
}
