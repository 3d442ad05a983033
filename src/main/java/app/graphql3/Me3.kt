/*
 * Holds the current user's id and eulaStatus flag, and toString prints it as Me.
 */
package app.graphql3

data class Me3(
    val __typename: String,
    val id: String,
    val eulaStatus: Boolean,
) {
  override fun toString(): String = "Me(__typename=$__typename, id=$id, eulaStatus=$eulaStatus)"
}
