package com.melvedor.drarolio.users.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The organization's members a page at a time, by last name: the cached users, which
 * [UserRemoteMediator] fills from the server as the list scrolls. A non-empty [filter] keeps the
 * users whose account status is one of its raw values.
 */
@OptIn(ExperimentalPagingApi::class)
fun UserRepository.fetchMembers(config: PagingConfig, filter: List<String>): Flow<PagingData<User>> =
    Pager(
        config = config,
        remoteMediator = UserRemoteMediator(databaseHolder, dataStore, remoteDataSource, logger),
    ) {
        val userDao = databaseHolder.database.userDao()
        if (filter.isEmpty()) userDao.pagingSource() else userDao.pagingSource(filter)
    }.flow.map { page ->
        val currentUserId = dataStore.getUserId()
        page.map { it.mapPaginatedMember(currentUserId) }
    }
