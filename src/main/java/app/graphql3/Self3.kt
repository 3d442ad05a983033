/*
 * The self object of CancelInviteData, carrying the CancelInvite result and its __typename.
 */
package app.graphql3

data class Self3(
  val typename: String,
  val cancelInvite: CancelInvite,
) {
  override fun toString(): String = "Self(__typename=$typename, cancelInvite=$cancelInvite)"
}
