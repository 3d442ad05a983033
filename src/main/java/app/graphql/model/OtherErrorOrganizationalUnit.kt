/*
 * OrganizationalUnitRef2 variant with a type name and message; equals needs both to match, and
 * hashCode mixes them with the multiplier 31.
 */
package app.graphql.model

public class OtherErrorOrganizationalUnit(
  public val __typename: String,
  public val message: String,
) : OrganizationalUnitRef2 {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only this exact final class matches, so another ref type with the same fields is never
    // equal.
    if (other !is OtherErrorOrganizationalUnit) return false

    if (__typename != other.__typename) return false
    if (message != other.message) return false

    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String =
      "OtherErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}
