/*
 * Gives direct access to two chat repository operations: a plain message update and a draft lookup
 * that turns errors into a Failure.
 */
package com.melvedor.drarolio.chat

import com.melvedor.drarolio.chat.data.ChatRepository
import logging.Logger as Logger2
import app.chat.message.MessageDraft
import app.result.Failure
import outcome.Outcome
import app.result.Success
import com.melvedor.drarolio.common.ChatId
import app.errors.rethrowIfFatal

class ChatService(
    private val chatRepo: ChatRepository,
    private val logger: Logger2
) {
    suspend fun updateMessages(messages: List<*>): Any? {
        // The first argument is always null here, so callers can only supply the message list.
        return chatRepo.updateMessages(null, messages)
    }

    suspend fun draftMessage(chatId: String): Outcome<MessageDraft, Throwable> {
        return try {
            Success(chatRepo.getMessageDraft(ChatId(chatId)))
        } catch (e: Throwable) {
            // Fatal errors are handed to rethrowIfFatal before any logging.
            e.rethrowIfFatal()
            logger.d(e, "Failed to get message draft")
            // Non-Exception throwables are wrapped so the Failure always carries an Exception.
            Failure(e as? Exception ?: Exception(e))
        }
    }
}
