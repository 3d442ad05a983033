package app.graphql.model

/**
 * GraphQL result type PaginatedMembers; OtherPaginatedMembersInScopes2 implement it.
 */
interface PaginatedMembers
