/*
 * UpdateResult variant for a deleted note. Its toString labels it NoteDeletedErrorNote, without
 * the Variant suffix.
 */
package app.graphql.model

data class NoteDeletedErrorNoteVariant(
    val __typename: String,
    val message: String,
) : UpdateResult {
    override fun toString(): String = "NoteDeletedErrorNote(__typename=${__typename}, message=$message)"
}
