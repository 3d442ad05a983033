/*
 * An OrganizationalUnit variant whose paginatedMembersInScopes field is typed as
 * OrganizationScopeError.
 */
package app.graphql.model

internal data class OrganizationOrganizationalUnit(
	val __typename: String,
	val id: String,
	val paginatedMembersInScopes: OrganizationScopeError,
) : OrganizationalUnit
