/*
 * Pairs a typename with name-part user fields and prints itself as InvitedBy.
 */
package app.graphql.fragment

public data class InvitedBy2(
  public val __typename: String,
  public val namePartsUserFields: NamePartsUserFields,
) {
  override fun toString(): String =
      "InvitedBy(__typename=$__typename, namePartsUserFields=$namePartsUserFields)"
}
