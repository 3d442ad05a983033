package com.melvedor.drarolio.chat.data

import com.melvedor.drarolio.common.ChatId

// The data source's calls for a typed chat id: each sends the raw id.

suspend fun ChatRemoteDataSource.archiveChat(chatId: ChatId) = archiveChat(chatId.rawValue)

suspend fun ChatRemoteDataSource.unArchiveChat(chatId: ChatId) = unArchiveChat(chatId.rawValue)

suspend fun ChatRemoteDataSource.muteChat(chatId: ChatId) = muteChat(chatId.rawValue)

suspend fun ChatRemoteDataSource.unmuteChat(chatId: ChatId) = unmuteChat(chatId.rawValue)

suspend fun ChatRemoteDataSource.leaveChat(chatId: ChatId) = leaveChat(chatId.rawValue)

suspend fun ChatRemoteDataSource.makeAdmin(chatId: ChatId, userId: String) = makeAdmin(chatId.rawValue, userId)

suspend fun ChatRemoteDataSource.dismissAdmin(chatId: ChatId, userId: String) = dismissAdmin(chatId.rawValue, userId)

suspend fun ChatRemoteDataSource.removeMember(chatId: ChatId, userId: String) = removeMember(chatId.rawValue, userId)

suspend fun ChatRemoteDataSource.updateChatTitle(chatId: ChatId, title: String) = updateChatTitle(chatId.rawValue, title)

suspend fun ChatRemoteDataSource.addMembers(chatId: ChatId, userIds: List<String>) = addMembers(chatId.rawValue, userIds)

/** [includeEscalationFlow] also decides whether the client address is asked for. */
suspend fun ChatRemoteDataSource.fetchChatById(chatId: ChatId, includeEscalationFlow: Boolean) =
    fetchChatById(chatId.rawValue, includeEscalationFlow)

suspend fun ChatRemoteDataSource.sendDeliveryReceipts(chatId: ChatId, messageIds: List<String>) =
    sendDeliveryReceipts(chatId.rawValue, messageIds)

/** The receipt call of the newer flow, which names only the messages. */
suspend fun ChatRemoteDataSource.sendReadReceiptsV2(messageIds: List<String>) = sendReadReceipts(messageIds)
