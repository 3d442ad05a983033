package app.graphql.model

/**
 * GraphQL result type ChatMessagesReadResult; AsyncResponseMessagesRead, ErrorMessageNotFoundMessagesRead, ErrorNotMemberOfChatMessagesRead, OtherMessagesRead implement it.
 */
interface ChatMessagesReadResult
