package app.graphql.model

/**
 * message and __typename are kept as plain strings; CreateNote declares no members.
 */
data class ExceedMaxWordCountErrorCreateNote(
    val __typename: String,
    val message: String
) : CreateNote
