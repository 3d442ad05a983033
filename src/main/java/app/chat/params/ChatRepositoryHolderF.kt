package app.chat.params

import com.melvedor.drarolio.chat.data.ChatRepository

/**
 * Holds a ChatRepository set at construction; the read-only val cannot be reassigned afterwards.
 */
class ChatRepositoryHolderF(val repository: ChatRepository) {
    /**
     * The activity injection listener builds one per use case of MessageNotificationHandlerActivity, [kind] 1 for
     * the chat-exists check and 0 for adding the chat; both only read [repository].
     */
    constructor(repository: ChatRepository, @Suppress("UNUSED_PARAMETER") kind: Int) : this(repository)
}
