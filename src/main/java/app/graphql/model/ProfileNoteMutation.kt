/*
 * NoteMutationResult wrapping a DeleteNote2 payload. Equality and hash defer to the nested object,
 * so two wrappers match only when their own typenames match and the nested typename and id also
 * match.
 */
package app.graphql.model

public class ProfileNoteMutation2(
  public val __typename: kotlin.String,
  public val deleteNote: DeleteNote2,
) : NoteMutationResult  {
  public override fun `equals`(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is ProfileNoteMutation2) return false
    return __typename == other.__typename && deleteNote == other.deleteNote
  }

  /**
   * For example, a __typename hash of 97 and a nested hash of 3105 give 97 * 31 + 3105 = 6112.
   */
  public override fun hashCode(): kotlin.Int = __typename.hashCode() * 31 + deleteNote.hashCode()

  public override fun toString(): kotlin.String =
      "ProfileNoteMutationNote(__typename=$__typename, deleteNote=$deleteNote)"
}
