package app.graphql.model

/**
 * GraphQL result type ProfileFieldNode; ProfileNumericField2 implement it.
 */
interface ProfileFieldNode
