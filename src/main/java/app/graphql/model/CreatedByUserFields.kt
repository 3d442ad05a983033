package app.graphql.model

/**
 * GraphQL result type CreatedByUserFields; OtherCreatedBy2 implement it.
 */
interface CreatedByUserFields
