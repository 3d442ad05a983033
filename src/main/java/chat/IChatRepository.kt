package chat

/**
 * The name the notification workers give [ChatRepository].
 */
typealias IChatRepository = ChatRepository
