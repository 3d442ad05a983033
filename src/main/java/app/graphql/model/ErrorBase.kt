package app.graphql.model

/**
 * GraphQL result type ErrorBase; ChallengeNotFoundError implement it.
 */
interface ErrorBase
