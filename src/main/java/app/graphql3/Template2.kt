/*
 * Template result holding a __typename and its nested Respond value.
 */
package app.graphql3

data class Template2(
  val typename: String,
  val respond: Respond
)
