package contracts

/**
 * The name the chat data layer's implementation gives [chat.ChatRepository].
 */
typealias ChatRepository = chat.ChatRepository
