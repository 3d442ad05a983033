package app.graphql3

/**
 * Locating object to allow confirm activation
 */
public data class LocatingActivation(
  public val typename: String,
  public val activateCode: ActivateCode,
) {
  /**
   * Label reads Locating; activateCode is non-null, so it always prints.
   */
  public override fun toString(): String = "Locating(__typename=$typename, activateCode=$activateCode)"
}
