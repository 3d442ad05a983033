package app.graphql.model

/**
 * GraphQL result type ProfileFieldItem; ProfileDateField3 implement it.
 */
interface ProfileFieldItem
