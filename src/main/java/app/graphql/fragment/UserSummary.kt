package app.graphql.fragment

/**
 * Equality and hashCode still use both fields; only toString is customized.
 */
public data class UserSummary(
  public val __typename: String,
  public val namePartsUserFields: NamePartsUserFields,
) {
  // Reports itself as "User", not under the Kotlin class name.
  override fun toString(): String =
      "User(__typename=$__typename, namePartsUserFields=$namePartsUserFields)"
}
