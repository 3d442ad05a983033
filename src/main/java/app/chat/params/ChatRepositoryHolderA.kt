package app.chat.params

/**
 * Holds a ChatRepository set at construction; the read-only val cannot be reassigned afterwards.
 */
class ChatRepositoryHolderA(val repository: ChatRepository)
