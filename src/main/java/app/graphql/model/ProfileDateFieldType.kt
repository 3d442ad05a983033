package app.graphql.model

/**
 * GraphQL result type ProfileDateFieldType; OtherField3 implement it.
 */
interface ProfileDateFieldType
