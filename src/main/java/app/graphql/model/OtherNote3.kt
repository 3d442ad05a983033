/*
 * Minimal NoteMutationResult carrying only __typename, compared and hashed by that string alone.
 * Its toString labels it OtherNote.
 */
package app.graphql.model

public class OtherNote4(
  public val __typename: kotlin.String,
) : NoteMutationResult {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is OtherNote4) return false
    return __typename == other.__typename
  }

  public override fun hashCode(): kotlin.Int = __typename.hashCode()

  public override fun toString(): kotlin.String = "OtherNote(__typename=$__typename)"
}
