/*
 * CreateNote holding only a type name; equality and hash both reduce to that string, so two
 * instances with the same name match.
 */
package app.graphql.model

public class OtherCreateNote(
  public val __typename: String,
) : CreateNote {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OtherCreateNote) return false

    if (__typename != other.__typename) return false

    return true
  }

  override fun hashCode(): Int = __typename.hashCode()

  override fun toString(): String = "OtherCreateNote(__typename=$__typename)"
}
