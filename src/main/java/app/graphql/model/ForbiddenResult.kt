package app.graphql.model

/**
 * GraphQL result type ForbiddenResult; AccessForbiddenNote implement it.
 */
interface ForbiddenResult
