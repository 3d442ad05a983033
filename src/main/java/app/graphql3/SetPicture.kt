package app.graphql3

/**
 * image is nullable, so callers must handle a result that has no image.
 */
data class SetPicture (
    val __typename: String,
    val id: String,
    val image: Image2?
)
