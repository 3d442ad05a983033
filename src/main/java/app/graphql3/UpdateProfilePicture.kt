/*
 * Holds a type name, id and optional ProfilePicture as a value. equals needs the same class and
 * all three fields equal, and two null profilePic values count as matching. In hashCode a null
 * profilePic contributes 0 to the fold.
 */
package app.graphql3

class UpdateProfilePicture(

  val typeName: String,

  val id: String,

  val profilePic: ProfilePicture?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as UpdateProfilePicture

    if (typeName != other.typeName) return false
    if (id != other.id) return false
    if (profilePic != other.profilePic) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typeName.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + (profilePic?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "UpdateProfilePicture(__typename=$typeName, " +
      "id=$id, " +
      "profilePic=$profilePic)"
}
