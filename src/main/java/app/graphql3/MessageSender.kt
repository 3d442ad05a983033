/*
 * Holds a message sender as a typename plus NamePartsUserFields fragment data, printed as Sender.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

data class MessageSender(
  val typename: String,
  val namePartsUserFields: NamePartsUserFields,
) {
  override fun toString(): String = "Sender(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
}
