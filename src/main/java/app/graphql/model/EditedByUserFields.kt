package app.graphql.model

/**
 * GraphQL result type EditedByUserFields; OtherEditedBy2 implement it.
 */
interface EditedByUserFields
