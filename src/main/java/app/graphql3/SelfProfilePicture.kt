/*
 * Self object carrying its GraphQL type name and the result returned by updateProfilePicture.
 */
package app.graphql3

data class SelfProfilePicture(
    val __typename: String,
    val updateProfilePicture: UpdateProfilePicture
) {
    override fun toString(): String = "Self(__typename=${__typename}, updateProfilePicture=${updateProfilePicture})"
}
