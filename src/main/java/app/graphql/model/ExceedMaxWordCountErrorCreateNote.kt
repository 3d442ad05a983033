package app.graphql.model

/**
 * message overrides the CreateNote member; __typename is kept as a plain string.
 */
data class ExceedMaxWordCountErrorCreateNote(
    val __typename: String,
    override val message: String
) : CreateNote
