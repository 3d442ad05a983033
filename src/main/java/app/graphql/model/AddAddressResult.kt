package app.graphql.model

/**
 * GraphQL result type AddAddressResult; ChallengeNotCompletedError implement it.
 */
interface AddAddressResult
