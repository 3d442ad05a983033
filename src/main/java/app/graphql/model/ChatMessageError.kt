package app.graphql.model

/**
 * GraphQL result type ChatMessageError; AsyncResponseMessagesDelivered, ErrorNotMemberOfChatMessagesDelivered, OtherMessagesDelivered implement it.
 */
interface ChatMessageError
