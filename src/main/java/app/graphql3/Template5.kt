/*
 * Template result holding the respond payload; toString labels it Template.
 */
package app.graphql3

data class Template5(
    val __typename: String,
    val respond: RespondResult
) {

    override fun toString(): String = "Template(__typename=${__typename}, respond=$respond)"
}
