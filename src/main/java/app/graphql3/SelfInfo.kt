package app.graphql3

/**
 * Self object to allow change password
 */
public data class SelfInfo(
  public val typename: String,
  public val changePassword: Boolean,
) {
  /**
   * Label reads Self; changePassword holds the Boolean that field returned.
   */
  public override fun toString(): String = "Self(__typename=$typename, changePassword=$changePassword)"
}
