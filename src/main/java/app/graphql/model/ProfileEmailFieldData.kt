package app.graphql.model

/**
 * GraphQL result type ProfileEmailFieldData; ProfileEmailField3 implement it.
 */
interface ProfileEmailFieldData
