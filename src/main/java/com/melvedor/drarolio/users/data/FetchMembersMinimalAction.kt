/*
 * Loads members for one status under a request policy and emits the results through the given
 * collector. Every policy first emits Loading(null). Cache reads go through the DAO status filter.
 * Network results come from a MembersNetworkFlow built over the minimal remote fetch.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import flows.MembersNetworkFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import mappers.UserMapper
import app.model.Loading
import app.result.Success

internal suspend fun UserRepository.fetchMembersMinimalAction(
    flowCollector: FlowCollector<Either<AppError, Any>>,
    requestPolicy: RequestPolicy,
    status: UserStatus,
) {
    val userDao = (databaseProvider.database as AuthDatabase).userDao()
    val mapper = UserMapper(preferences.getCurrentUserId(), 6)
    // The cache branches and the network flow share this lambda, so both apply the same status
    // filter and mapping.
    val filterResult: suspend (UserStatus) -> List<User> = { userDao.filterUsersByStatus(mapper, it) }
    val networkFlow = MembersNetworkFlow(remoteDataSource.fetchAllUsersMinimal(), userDao, filterResult, status, 2)

    when (requestPolicy) {
        RequestPolicy.CACHE_FIRST -> {
            flowCollector.emit(Either.Right(Loading(null)))
            // With CACHE_FIRST and a non-empty cache, the result is Loading(null) followed by
            // Success, and no network request is made.
            val cached = filterResult(status)
            // Only go to the network when nothing is cached.
            if (cached.isNotEmpty()) {
                flowCollector.emit(Either.Right(Success(cached)))
            } else {
                flowCollector.emitAll(networkFlow)
            }
        }
        RequestPolicy.CACHE_THEN_NETWORK -> {
            flowCollector.emit(Either.Right(Loading(null)))
            // Cached members are shown while the network request runs.
            flowCollector.emit(Either.Right(Loading(filterResult(status).ifEmpty { null })))
            flowCollector.emitAll(networkFlow)
        }
        RequestPolicy.NETWORK_ONLY -> {
            flowCollector.emit(Either.Right(Loading(null)))
            // The cache is not read, so only the network flow follows Loading(null).
            flowCollector.emitAll(networkFlow)
        }
    }
}
