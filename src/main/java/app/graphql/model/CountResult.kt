package app.graphql.model

/**
 * GraphQL result type CountResult; ErrorInvalidOrganizationScopePaginatedMembersInScopes, OtherPaginatedMembersInScopes, PaginatedMembersTotal implement it.
 */
interface CountResult
