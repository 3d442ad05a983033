/*
 * Activates a code using the message's team id and text, then registers the chat named in the
 * response. The call returns the response as EitherRight on success, while a caught failure that
 * is not rethrown is logged and returned as EitherLeft.
 */
package com.melvedor.drarolio.locating

import chat.ChatRepository
import com.melvedor.drarolio.common.ChatId
import com.melvedor.drarolio.locating.data.LocatingRepository
import logging.Logger
import app.data.query.MessageParams
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.util.FocusAndParseHelpers

class ActivateTeamCodeUseCase(
    private val repository: LocatingRepository,
    private val chatRepo: ChatRepository,
    private val logger: Logger
) {
    suspend operator fun invoke(params: MessageParams) =
        try {
            val response = repository.activateCode(params.teamId, params.message)
            
            // Register the conversation of the activated code's chat
            chatRepo.addNewConversationById(ChatId(response.chatId))
            
            // Success is returned only after both the activation and the conversation registration
            // finish. A throw from either step goes to the catch block.
            EitherRight(response)
        } catch (e: Throwable) {
            FocusAndParseHelpers.rethrowIfFatal(e)
            logger.d(e, "Failed to activate code")
            EitherLeft(e)
        }
}
