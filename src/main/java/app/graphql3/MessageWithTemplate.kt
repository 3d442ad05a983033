/*
 * Holds a message typename and its nullable Template4, printed as Message.
 */
package app.graphql3

data class MessageWithTemplate(
  val typename: String,
  val template: Template4?,
) {
  override fun toString(): String = "Message(__typename=$typename, template=$template)"
}
