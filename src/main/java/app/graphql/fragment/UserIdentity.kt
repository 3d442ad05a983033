/*
 * Pairs a GraphQL __typename with a string id, using hand-written equality and hashing and a
 * toString that prints as User(...).
 */
package app.graphql.fragment

data class UserIdentity(
  val typename: String,
  val id: String,
) {
  override fun toString() = "User(__typename=$typename, id=$id)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserIdentity) return false
    if (typename != other.typename) return false
    if (id != other.id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // For example, typename "A" and id "1" give 31 * 65 + 49 = 2064.
    result = 31 * result + id.hashCode()
    return result
  }
}
