/*
 * Holds a mutation result's type name and an optional ProfileSection2. Equality covers both
 * values, and a null profileSection is equal only to another null.
 */
package app.graphql.model

data class SelfMutation8(
    val __typename: String,
    val profileSection: ProfileSection2?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SelfMutation8) return false
    if (!(__typename == other.__typename)) return false
    if (!(profileSection == other.profileSection)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null section adds 0 to the hash.
    result = 31 * result + (profileSection?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "SelfMutation(__typename=$__typename, profileSection=$profileSection)"
}
