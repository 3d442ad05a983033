/*
 * Department details for a locating result, printed under the name Locating.
 */
package app.graphql3

data class Locating2(
    val __typename: String,
    val department: DepartmentDetails
) {
  override fun toString(): String =
      "Locating(__typename=$__typename, department=$department)"
}
