/*
 * Query wrapper holding one organizational unit, typed as the PlaceholderNode interface.
 */
package app.graphql.model

data class OrganizationalUnitQuery(
    val typename: String,
    val organizationalUnit: PlaceholderNode
) {
    override fun toString() =
        "OrganizationalUnitQuery(__typename=$typename, organizationalUnit=$organizationalUnit)"
}
