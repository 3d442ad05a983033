/*
 * Carries a type name and message, and implements both OrganizationMeBase and
 * OrganizationalUnitRef, so one value fits either.
 */
package app.graphql.model

data class ErrorOrganizationalUnitNotFound3(
    override val __typename: String,
    override val message: String,
) : OrganizationMeBase, OrganizationalUnitRef {
    override fun toString(): String =
        "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}
