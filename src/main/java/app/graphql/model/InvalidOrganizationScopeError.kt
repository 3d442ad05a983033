/*
 * Error case of OrganizationScopeError, holding the reply's __typename and its message text.
 */
package app.graphql.model

data class InvalidOrganizationScopeError(
    val __typename: String,
    val message: String,
) : OrganizationScopeError {
    override fun toString(): String =
        "ErrorInvalidOrganizationScopePaginatedMembersInScopes(__typename=$__typename, message=$message)"
}
