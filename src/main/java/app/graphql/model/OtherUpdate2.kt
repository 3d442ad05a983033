/*
 * Stands for a ProfileFieldChange that carries only its type name, so equality and hashing depend
 * on __typename alone.
 */
package app.graphql.model

data class OtherUpdate2(
  val __typename: String
) : ProfileFieldChange {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtherUpdate2) return false
    if (!(__typename == other.__typename)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    return result
  }

  override fun toString(): String = "OtherUpdate(__typename=$__typename)"
}
