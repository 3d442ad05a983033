/*
 * Plain department record whose printed label reads Department rather than the class name.
 */
package app.graphql.model

data class Department2(
  val __typename: String,
  val id: String,
  val name: String
) {
  override fun toString(): String = "Department(__typename=$__typename, id=$id, name=$name)"
}
