package app.graphql.model

/**
Error result for a note that was not found.
 */
data class NoteNotFoundError(
    val typename: String,
    val message: String,
) : NoteMutationResult {
    /**
     * Printed as NoteNotFoundErrorNote, so log searches must use that name.
     */
    override fun toString(): String = "NoteNotFoundErrorNote(__typename=$typename, message=$message)"
}
