package app.graphql.model

/**
 * GraphQL result type DeleteFieldResult; OtherDeleteField, ProfileFieldDeleteField implement it.
 */
interface DeleteFieldResult
