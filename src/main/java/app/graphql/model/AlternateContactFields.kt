package app.graphql.model

/**
 * GraphQL result type AlternateContactFields; AlternateContact4, OtherAlternateContact4 implement it.
 */
interface AlternateContactFields
