package app.graphql.model

/**
 * GraphQL result type ChatUserResult: the user a chat entry points at.
 */
interface ChatUserResult
