/*
 * Template wrapper holding the unfavourite result, and toString labels it Template.
 */
package app.graphql3

data class Template3(
    val __typename: String,
    val unfavourite: Unfavourite,
) {
    override fun toString(): String = "Template(__typename=${__typename}, unfavourite=${unfavourite})"
}
