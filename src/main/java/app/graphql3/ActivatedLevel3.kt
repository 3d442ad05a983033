/*
 * Holds one response object as its GraphQL __typename plus the ActivatedLevelFields fragment data,
 * with value equality over both fields.
 */
package app.graphql3

import app.graphql.fragment.ActivatedLevelFields

class ActivatedLevel3(
  val typename: String,
  val activatedLevelFields: ActivatedLevelFields
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActivatedLevel3) return false
    return typename == other.typename && activatedLevelFields == other.activatedLevelFields
  }

  override fun hashCode(): Int {
    // Combines the two field hashes as typename hash × 31 + fragment hash, so equal objects always
    // hash equally.
    var result = typename.hashCode()
    result = result * 31 + activatedLevelFields.hashCode()
    return result
  }

  override fun toString(): String = "ActivatedLevel(__typename=$typename, activatedLevelFields=$activatedLevelFields)"
}
