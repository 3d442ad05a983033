/*
 * Not-found error case of OrganizationalUnitData, keeping the reply's __typename and the server's
 * message text.
 */
package app.graphql.model

data class OrganizationalUnitNotFoundErrorResult(
    val __typename: String,
    val message: String,
) : OrganizationalUnitData {
    override fun toString(): String =
        "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}
