/*
 * Not-found variant of OrganizationalUnit, carrying only its typename and a message.
 */
package app.graphql.model

data class OrganizationalUnitNotFound(
    val typename: String,
    val message: String
) : OrganizationalUnit {
    override fun toString() =
        "OrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$typename, message=$message)"
}
