package app.graphql.fragment

/**
 * GraphQL result type MessageSummary; MessageAdapter implement it.
 */
interface MessageSummary
