/*
 * One UpdateResult variant with a typename and a message. Its toString labels it
 * NoteNotFoundErrorNote.
 */
package app.graphql.model

data class NoteNotFoundErrorNote2 (
    val typename: String,
    val message: String,
) : UpdateResult {
    override fun toString(): String = "NoteNotFoundErrorNote(__typename=$typename, message=$message)"
}
