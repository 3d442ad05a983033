/*
 * Holds a __typename and one Template3 value from a response.
 */
package app.graphql3

data class MessageTemplates(
  val typename: String,
  val template: Template3
)
