/*
 * Holds a typename and a WelnoRoResult, printed labelled as User with welnoRoWithInviteCode.
 */
package app.graphql3

data class UserFields(
  val typename: String,
  val welnoRoWithInviteCode: WelnoRoResult,
) {
  override fun toString(): String =
    "User(__typename=$typename, welnoRoWithInviteCode=$welnoRoWithInviteCode)"
}
