package app.chat.request

import app.chat.params.ChatRepository

/**
 * Wraps one ChatRepository; the reference is fixed once constructed.
 */
internal class RepositoryHolder(
    val repository: ChatRepository
)
