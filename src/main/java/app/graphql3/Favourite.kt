/*
 * Holds a favourite reference as a __typename plus an id string, compared by value.
 */
package app.graphql3

class Favourite(
  val typename: String,
  val favouriteId: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Favourite) return false
    return typename == other.typename && favouriteId == other.favouriteId
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // The hash is typename hash × 31 + id hash, wrapping on Int overflow.
    result = result * 31 + favouriteId.hashCode()
    return result
  }

  override fun toString(): String = "Favourite(__typename=$typename, id=$favouriteId)"
}
