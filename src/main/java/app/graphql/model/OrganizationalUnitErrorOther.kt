/*
 * Holds the type name and message of an OrganizationalUnitRef result.
 */
package app.graphql.model

data class OrganizationalUnitErrorOther(
    val typename: String,
    val message: String
) : OrganizationalUnitRef {
    override fun toString(): String = "OtherErrorOrganizationalUnit(__typename=$typename, message=$message)"
}
