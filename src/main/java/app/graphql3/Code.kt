/*
 * Holds a code's __typename, integer id and name from a GraphQL response.
 */
package app.graphql3

public data class Code(
  public val typename: String,
  public val id: Int,
  public val name: String,
) {
  public override fun toString(): String = "Code(__typename=$typename, id=$id, name=$name)"
}
