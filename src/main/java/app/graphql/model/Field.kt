package app.graphql.model

/**
 * GraphQL result type Field; ProfileNumericFieldField implement it.
 */
interface Field
