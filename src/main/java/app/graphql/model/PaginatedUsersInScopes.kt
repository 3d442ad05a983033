/*
 * Holds one page of organization members together with a page size and a continuation id, either
 * of which may be null. It is typed as an OrganizationScopeError.
 */
package app.graphql.model

data class PaginatedUsersInScopes (
    val typename: String,
    val pageSize: Int?,
    val continuationId: String?,
    val `users`: List<OrganizationMember>,
): OrganizationScopeError {
    override fun toString(): String =
        "PaginatedUsersInScopesPaginatedMembersInScopes(__typename=$typename, pageSize=$pageSize, continuationId=$continuationId, users=$users)"
}
