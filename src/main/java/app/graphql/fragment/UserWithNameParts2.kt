/*
 * Wraps a NamePartsWithAvatarFields value together with its __typename. Two instances are equal
 * only when both parts are equal, and the hash combines both parts.
 */
package app.graphql.fragment

data class UserWithNameParts2(
  val typename: String,
  val namePartsWithAvatarUserFields: NamePartsWithAvatarFields,
) {
  override fun toString() = "User(__typename=$typename, namePartsWithAvatarUserFields=$namePartsWithAvatarUserFields)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserWithNameParts2) return false
    if (typename != other.typename) return false
    if (namePartsWithAvatarUserFields != other.namePartsWithAvatarUserFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    // The result is 31 times the typename hash plus the fields hash, so the order of the parts
    // matters.
    result = 31 * result + namePartsWithAvatarUserFields.hashCode()
    return result
  }
}
