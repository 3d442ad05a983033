/*
 * Profile picture object with its GraphQL type name and image url.
 */
package app.graphql3

data class ProfilePicture(
    val __typename: String,
    val url: String
) {
    override fun toString(): String = "ProfilePic(__typename=${__typename}, url=${url})"
}
