/*
 * Holds the typename and the createNote result nested inside the mutation's Data.
 */
package app.graphql.model

data class SelfMutation(
    val typename: String,
    val createNote: CreateNote,
)
