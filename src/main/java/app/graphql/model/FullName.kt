package app.graphql.model

/**
 * GraphQL result type FullName; ProfileNumericField3 implement it.
 */
interface FullName
