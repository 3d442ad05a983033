/*
 * NoteRef variant for a note that was not found, carrying its __typename and error message.
 */
package app.graphql.model

data class NoteNotFoundErrorNote(
    val __typename: String,
    val message: String,
) : NoteRef
