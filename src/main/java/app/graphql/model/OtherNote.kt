/*
 * NoteRef variant that carries only its GraphQL __typename and no other fields.
 */
package app.graphql.model

data class OtherNote(
    val __typename: String,
) : NoteRef
