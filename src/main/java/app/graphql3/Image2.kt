package app.graphql3

data class Image2 (
    val __typename: String,
    val url: String
) {
    /**
     * The label reads Image, not Image2, and the url is printed in full.
     */
    override fun toString(): String = "Image(__typename=$__typename, url=$url)"
}
