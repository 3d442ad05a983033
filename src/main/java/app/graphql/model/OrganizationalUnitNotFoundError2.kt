/*
 * Not-found error case of OrganizationalUnit, holding the reply's __typename and the server's
 * message.
 */
package app.graphql.model

data class OrganizationalUnitNotFoundError2(
    val __typename: String,
    val message: String,
) : OrganizationalUnit {
    override fun toString(): String =
        "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=$__typename, message=$message)"
}
