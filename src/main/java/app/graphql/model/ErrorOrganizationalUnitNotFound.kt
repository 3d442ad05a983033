/*
 * Error variant of OrganizationalUnit2 that carries the server's message. Its toString prints it
 * under the label ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit.
 */
package app.graphql.model

import app.graphql.model.OrganizationalUnit2 as OrganizationalUnit3

data class ErrorOrganizationalUnitNotFound(
    val __typename: String,
    val message: String,
) : OrganizationalUnit3 {
    override fun toString(): String =
        "ErrorOrganizationalUnitNotFoundErrorOrganizationalUnit(__typename=${__typename}, message=$message)"
}
