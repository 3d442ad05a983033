/*
 * Template result holding its type name and the required Respond2 response object.
 */
package app.graphql3

data class Template(
  val typename: String,
  val respond: Respond2
)
