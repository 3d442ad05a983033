/*
 * Holds a message sender as a __typename plus the NamePartsUserFields fragment, with equality and
 * hash built from both.
 */
package app.graphql3

import app.graphql.fragment.NamePartsUserFields

class Sender2(
  val typename: String,
  val namePartsUserFields: NamePartsUserFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Sender2) return false
    return typename == other.typename && namePartsUserFields == other.namePartsUserFields
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = result * 31 + namePartsUserFields.hashCode()
    return result
  }

  /**
   * Prints under the label Sender rather than the class name.
   */
  override fun toString(): String = "Sender(__typename=$typename, namePartsUserFields=$namePartsUserFields)"
}
