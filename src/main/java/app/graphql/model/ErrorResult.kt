package app.graphql.model

/**
 * The messagesDelivered result of the chats mutation: the same union as [ChatMessageError], under
 * the name ChatsMutation and ErrorMessageNotFoundMessagesDelivered give it.
 */
typealias ErrorResult = ChatMessageError
