/*
 * Wraps the user repository for member listings. It offers a paged member stream with its paging
 * setup logged, and a minimal member list converted to users and wrapped in loading results. It
 * also gives a per-unit user count that falls back to zero.
 */
package com.melvedor.drarolio.users

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import logging.AppLog
import arrow.core.Either
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.locating.data.LocatingRepository
import com.melvedor.drarolio.users.data.UserRepository
import com.melvedor.drarolio.users.data.totalResultsCount
import com.melvedor.drarolio.users.data.fetchMembers
import com.melvedor.drarolio.users.models.User as MemberModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.model.Loading
import com.melvedor.drarolio.data.mappers.UserDtoToUser
import domain.UserQuery
import errors.RequestError
import kotlinx.coroutines.flow.flow

class UserService
    @Inject
    constructor(
        private val locating: LocatingRepository,
        private val userRepo: UserRepository,
    ) {
        fun fetchMembers(
            config: PagingConfig,
            filter: List<String>,
        ): Flow<PagingData<MemberModel>> {
            // Logs the paging parameters before delegating; the filter list is passed through
            // unchanged and is not logged.
            AppLog.info(
                """
                Fetching Members:
                PagingConfig(pageSize:${config.pageSize}, prefetchDistance:${config.prefetchDistance},
                initialLoadSize:${config.initialLoadSize},
                maxSize:${config.maxSize})
                """.trimIndent(),
            )

            return userRepo.fetchMembers(config, filter)
        }

        /**
         * The colleagues whose account status is [query]'s (everyone for NONE_), read through the cache as its
         * policy asks: first a Loading with no data, then a Loading with the members, or the failure.
         */
        fun getUsers(query: UserQuery): Flow<Result2<RequestError, Loading>> = flow {
            // Emitted before any repository work so collectors can show a loading state with no
            // data yet.
            emit(EitherRight(Loading(null)))
            // Built once per collection and reused for every emitted list, mapping each DTO with
            // the repository's data store.
            val toUser = UserDtoToUser(userRepo.dataStore)
            // collect keeps this flow open until the repository flow completes, so several results
            // can follow the first one, one per repository emission.
            userRepo.fetchMembersMinimal(query.policy, query.status).collect { result ->
                val users: Result2<RequestError, Loading> =
                    result.fold({ EitherLeft(it) }, { members -> EitherRight(Loading(members.map { toUser.map(it) })) })
                emit(users)
            }
        }

        suspend fun fetchTotalUsersForUnit(unitId: OrganizationId): Int {
            // A Left from the remote source yields 0; a Right is reduced to its total results
            // count.
            return when (val result = userRepo.remoteDataSource.fetchTotalUsersForUnit(unitId)) {
                is Either.Left -> 0
                is Either.Right -> result.value.totalResultsCount()
            }
        }
    }
