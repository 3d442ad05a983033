/*
 * Holds a message template's respond result as RespondMessageFields, and toString prints it as
 * Template.
 */
package app.graphql3

data class Template4(
    val __typename: String,
    val respond: RespondMessageFields,
) {
  override fun toString(): String = "Template(__typename=$__typename, respond=$respond)"
}
