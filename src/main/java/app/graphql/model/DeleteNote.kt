/*
 * Carries the __typename and id returned for a deleted note, with value equality on both strings.
 */
package app.graphql.model

public class DeleteNote2(
  public val __typename: kotlin.String,
  public val id: kotlin.String,
) {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is DeleteNote2) return false
    return __typename == other.__typename && id == other.id
  }

  /**
   * Example: __typename "a" (hash 97) and id "b" (hash 98) give 97 * 31 + 98 = 3105.
   */
  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + id.hashCode()

  public override fun toString(): kotlin.String =
      "DeleteNote(__typename=$__typename, id=$id)"
}
