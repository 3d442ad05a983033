/*
 * NoteRef variant for a deleted note, carrying only its __typename and the error message.
 */
package app.graphql.model

data class NoteDeletedErrorNote(
    val __typename: String,
    val message: String,
) : NoteRef
