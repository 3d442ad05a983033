/*
 * PlaceholderNode implementation that carries nothing but the GraphQL typename.
 */
package app.graphql.model

data class OtherOrganizationalUnit(
    val typename: String
) : PlaceholderNode {
    override fun toString() = "OtherOrganizationalUnit(__typename=$typename)"
}
