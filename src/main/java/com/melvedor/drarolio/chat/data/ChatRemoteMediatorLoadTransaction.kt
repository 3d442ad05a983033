/*
 * Stores a page of chats loaded by ChatRemoteMediator in the local database, with their
 * participants, archive and mute states and messages. A refresh first runs extra tasks chosen by
 * the mediator's priority. Then, for every load type, it deletes the removed chat ids, writes a
 * remote key for each chat and inserts each list through its own DAO.
 */
package com.melvedor.drarolio.chat.data

import androidx.paging.LoadType
import chatdb.ChatDaoTransactionsScope
import chatdb.ChatParticipantDao
import chatdb.ChatRemoteKeyDaoTransactionsScope
import app.chat.db.NoArgUpdateTask
import chatsync.ChatRemoteDataSourceTransaction
import com.melvedor.drarolio.chat.message.models.MessagePriority
import app.model.message.ChatEntity
import app.model.message.ChatRemoteKey
import messagedb.ChatArchiveDao
import messagedb.ChatMuteDao
import app.chat.dao.MessageDao
import operations.DaoTask
import app.data.generated.RoomQueryCallable

// On refresh the cached chats of this priority and their remote keys are cleared before the new page is stored.
@Suppress("LongParameterList")
public suspend fun ChatRemoteMediator.writeLoadedChats(loadType: LoadType, chatDao: ChatDaoTransactionsScope, remoteKeyDao: ChatRemoteKeyDaoTransactionsScope, chatRemoteSource: ChatRemoteDataSourceTransaction, removedIds: Set<String>, chatEntities: List<ChatEntity>, participantDao: ChatParticipantDao, participantEntities: List<ChatParticipantEntity>, archiveDao: ChatArchiveDao, archivedEntities: List<ChatArchivedEntity>, muteDao: ChatMuteDao, muteEntities: List<ChatMutedEntity>, messageDao: MessageDao, messageEntities: List<Message>) {
    when {
        loadType == LoadType.REFRESH -> {
            // Each known priority runs the same NoArgUpdateTask type on chatDao through
            // androidx.room.a_2.b. Only the integer passed differs.
            when (priority) {
                MessagePriority.DEFAULT -> androidx.room.a_2.b(chatDao.database, NoArgUpdateTask(chatDao, 0))
                MessagePriority.URGENT -> {
                    androidx.room.a_2.b(chatDao.database, NoArgUpdateTask(chatDao, 1))
                }
                MessagePriority.STAT -> {
                    androidx.room.a_2.b(chatDao.database, NoArgUpdateTask(chatDao, 2))
                }
                // An unknown priority only logs a warning, so no chat task runs, but the
                // remote-key task below still runs.
                MessagePriority.UNKNOWN__ -> logger.warn("Unknown priority type [MessagePriority: $priority]")
            }

            androidx.room.a_2.b(remoteKeyDao.database, DaoTask(remoteKeyDao, 1))
            logger.debug("Nuked $priority chats cache")
        }
        else -> Unit
    }

    // This runs for every load type, not just refresh, and before any new rows are written.
    chatRemoteSource.deleteChats(removedIds.toList())
    // This builds one ChatRemoteKey for each chat entity from 0 and the chat's id, so an empty
    // page gives an empty key list.
    androidx.room.a_2.b(remoteKeyDao.database, RoomQueryCallable(11, remoteKeyDao, chatEntities.map { ChatRemoteKey(0, it.id) }))
    chatDao.insertAll(chatEntities)
    participantDao.insertAll(participantEntities)
    archiveDao.insertAll(archivedEntities)
    muteDao.insertAll(muteEntities)
    messageDao.insertAll(messageEntities)
}
