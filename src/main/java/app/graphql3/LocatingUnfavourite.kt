package app.graphql3

/**
 * Locating result of an unfavourite mutation
 */
public data class LocatingUnfavourite(
  public val typename: String,
  public val unfavourite: Boolean,
) {
  /**
   * Label reads Locating rather than the class name; unfavourite is never null.
   */
  public override fun toString(): String = "Locating(__typename=$typename, unfavourite=$unfavourite)"
}
