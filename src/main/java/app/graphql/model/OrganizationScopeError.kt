package app.graphql.model

/**
 * GraphQL result type OrganizationScopeError; InvalidOrganizationScopeError, PaginatedUsersInScopes implement it.
 */
interface OrganizationScopeError
