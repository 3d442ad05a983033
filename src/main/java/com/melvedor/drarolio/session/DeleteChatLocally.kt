/*
 * Removes the chat with the given id from the local database through the chat DAO.
 */
package com.melvedor.drarolio.session

import com.melvedor.drarolio.common.ChatId
import serialization.ChatSessionManager

internal suspend fun deleteChatLocally(service: ChatSessionManager, chatId: ChatId) {
    service.chatRepository.databaseProvider.database.chatDao().deleteChat(chatId)
}
