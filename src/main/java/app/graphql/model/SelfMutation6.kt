/*
 * Holds the typename and the updateProfile result of a self mutation.
 */
package app.graphql.model

data class SelfMutation6(
  val typeName: String,
  val updateProfile: UpdateProfileResult
) {
  override fun toString(): String {
    return "SelfMutation(__typename=$typeName, updateProfile=$updateProfile)"
  }
}
