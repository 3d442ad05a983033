package app.graphql.model

/**
 * GraphQL result type UserPayloadResult; OtherEditedBy3 implement it.
 */
interface UserPayloadResult
