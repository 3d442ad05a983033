package com.melvedor.drarolio.chat.data

/**
 * Remote data source for chat operations.
 */
class ChatRemoteDataSource {

    suspend fun fetchChatById(chatId: String, includeMembers: Boolean, includeMessages: Boolean): ChatRoom =
        TODO()

    suspend fun fetchArchivedChats(
        userId: String,
        status: String,
        page: Int
    ): List<ChatRoom> =
        TODO()

    suspend fun archiveChat(chatId: String) {
        TODO()
    }

    suspend fun addMembers(chatId: String, userIds: List<String>) {
        TODO()
    }

    suspend fun removeMember(chatId: String, memberId: String) {
        TODO()
    }

    suspend fun makeAdmin(chatId: String, memberId: String) {
        TODO()
    }

    suspend fun dismissAdmin(chatId: String, memberId: String) {
        TODO()
    }

    suspend fun muteChat(chatId: String) {
        TODO()
    }

    suspend fun sendDeliveryReceipts(chatId: String, messageIds: List<String>, userId: String) {
        TODO()
    }
}
