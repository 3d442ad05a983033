/*
 * Holds a picture's typename and its URL, labelled Picture.
 */
package app.graphql3

data class ProfilePicture2(val __typename: String, val url: String) {
    override fun toString(): String = "Picture(__typename=${__typename}, url=$url)"
}
