package app.graphql.model

/**
 * GraphQL result type PaginatedMembers; OtherPaginatedMembersInScopes2 implement it. It is one
 * of the paginatedMembersInScopes results (OrganizationScopeError).
 */
interface PaginatedMembers : OrganizationScopeError
