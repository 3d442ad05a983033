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
            // Only the paging settings are logged, not the filter list.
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

        // Any failure from the remote data source reports 0, so callers cannot tell an error from
        // an empty unit.
        suspend fun fetchTotalUsersForUnit(unitId: OrganizationId): Int {
            return when (val result = userRepo.remoteDataSource.fetchTotalUsersForUnit(unitId)) {
                is Either.Left -> 0
                is Either.Right -> result.value.totalResultsCount()
            }
        }
    }
