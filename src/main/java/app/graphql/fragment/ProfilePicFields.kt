package app.graphql.fragment

/**
 * Profile picture selection; the url is required, never null.
 */
data class ProfilePicFields (
    val typename: String,
    val url: String,
) {
    // String form keeps the GraphQL selection name
    override fun toString(): String = "ProfilePic(__typename=$typename, url=$url)"
}
