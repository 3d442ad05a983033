/*
 * Pairs a GraphQL typename with its Department4 value.
 */
package app.graphql3

data class LocatingDepartment(
    val typename: String,
    val department: Department4,
) {
    override fun toString(): String = "Locating(__typename=$typename, department=$department)"
}
