/*
 * Fills the local user table page by page from the remote member list, for a Paging source that
 * reads UserEntity rows. Each load picks a starting cursor, fetches one page for the current
 * organization, and stores the users plus one remote key per user in a transaction. The last
 * stored key becomes the cursor for the next append. A refresh first clears stored users, except
 * exempt ones, and all remote keys.
 */
package com.melvedor.drarolio.users.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import app.data.model.UserEntity
import arrow.core.Either
import arrow.core.getOrElse
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.common.models.PaginationDirection
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserDTO
import database.DatabaseProvider
import entitymappers.toUserEntity
import logging.Logger
import userentity.UserRemoteKeyEntity

@OptIn(ExperimentalPagingApi::class)
internal class UserRemoteMediator(
    private val databaseProvider: DatabaseProvider,
    private val dataStore: PreferenceStore,
    private val remoteSource: UserRemoteDataSource,
    private val logger: Logger
) : RemoteMediator<Int, UserEntity>() {
    /**
     * Both DAOs come from casting the provider's database to AuthDatabase, which throws at
     * construction if it is another type.
     */
    private val remoteKeysDao = (databaseProvider.database as AuthDatabase).userRemoteKeysDao()
    private val userDao = (databaseProvider.database as AuthDatabase).userDao()

    override suspend fun load(loadType: LoadType, state: PagingState<Int, UserEntity>): MediatorResult {
        // The pair holds the cursor to fetch after and the direction, and every handled case pages
        // forward.
        val (afterKey, direction) = when (loadType) {
            LoadType.REFRESH -> Pair(null, PaginationDirection.NEXT)
            // Earlier pages are never fetched; reporting the end stops Paging from asking again.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // With no stored key there is nothing to continue from, so appending also ends.
                val data = remoteKeysDao.getLastKey() ?: return MediatorResult.Success(true)
                logger.debug("Last Item for $loadType: (id=${data.userId}, name=${data.name})")
                Pair(UserId(data.userId), PaginationDirection.NEXT)
            }
        }
        logger.debug("afterId: $afterKey, loadType: $loadType, direction: $direction")
        // End of pagination is judged against pageSize even on refresh: with initialLoadSize 60
        // and pageSize 20, a refresh returning 30 users is not the end, while one returning 15 is.
        val pageSize = if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize
        // Without an organization no request is made and Paging receives an error.
        val organizationId = dataStore.currentOrganizationId()
            ?: return MediatorResult.Error(Exception("No current organization id"))
        // Exceptions thrown anywhere below, including inside the transaction, are caught, logged
        // and returned as errors. An API Left becomes an Error through mapLeft, and the final fold
        // unwraps either side into one MediatorResult.
        return Either.catch {
            remoteSource.fetchMembers(
                organizationId,
                afterKey,
                pageSize,
                direction,
                emptyList()
            )
                .mapLeft { MediatorResult.Error(Exception(it.message())) }
                .onRight { users ->
                    databaseProvider.transactionRunner.runInTransaction {
                        if (loadType == LoadType.REFRESH) {
                            // Chat members and the current user are kept when the user table is cleared.
                            val chatMemberIds = (databaseProvider.database as AuthDatabase).chatMemberDao().getAll()
                                .map { it.userId }
                                .toSet()
                            // The current user's id joins the chat member ids so neither is
                            // deleted.
                            val exemptIds = setOf(dataStore.currentUserId() ?: "") + chatMemberIds
                            logger.debug("Exempt id count: ${exemptIds.size}")
                            userDao.clearExempt(exemptIds)
                            // Clearing the keys makes the next append continue from this fresh
                            // first page instead of an old cursor.
                            remoteKeysDao.clear()
                        }
                        val entities = users.map<UserDTO, UserEntity>(::toUserEntity)
                        userDao.upsertAll(entities)
                        // Keys are inserted in fetch order with a zero first field, and the next
                        // append reads the last key back as its cursor.
                        remoteKeysDao.insertAll(users.map { UserRemoteKeyEntity(0, it.id, it.fullName) })
                    }
                }
                .onRight { users ->
                    logger.debug("endOfPaginationReached : ${users.size < state.config.pageSize}")
                }
                .map { users -> MediatorResult.Success(users.size < state.config.pageSize) }
                .fold({ it }, { it })
        }.getOrElse { e ->
            logger.error(e)
            // Paging gets the thrown exception itself, whereas API errors are rewrapped with only
            // their message.
            MediatorResult.Error(e)
        }
    }
}
