/*
 * Holds a locating result's type name and favourite flag as a value. Two instances are equal only
 * when the class, typeName and favourite all match, and hashCode folds the two fields with 31.
 */
package app.graphql3

class Locating6(

  val typeName: String,

  val favourite: Boolean
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as Locating6

    if (typeName != other.typeName) return false
    if (favourite != other.favourite) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + favourite.hashCode()
    return result
  }

  override fun toString(): String = "Locating(__typename=$typeName, favourite=$favourite)"
}
