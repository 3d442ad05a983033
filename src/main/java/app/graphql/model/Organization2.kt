/*
 * Holds an organization's type name, id and name; none may be null.
 */
package app.graphql.model

public data class Organization2(
  val typename: String,
  public val id: String,
  public val name: String
) {
  public override fun toString(): String = "Organization(__typename=$typename, id=$id, name=$name)"
}
