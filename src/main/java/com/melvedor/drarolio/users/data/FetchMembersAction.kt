/*
 * Streams the full remote member list into a UserMembersFlowCollector, which receives the caller's
 * collector, this repository and both DAOs.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import com.melvedor.drarolio.common.db.AuthDatabase
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.fetchMembersAction(
    flowCollector: FlowCollector<Either<AppError, Boolean>>,
) {
    // The cast throws ClassCastException if the provided database is not an AuthDatabase.
    val authDatabase = databaseProvider.database as AuthDatabase
    val userDao = authDatabase.userDao()
    val addressDao = authDatabase.addressDao()

    remoteDataSource.fetchAllUsersFull()
        .collect(UserMembersFlowCollector(flowCollector, this, userDao, addressDao))
}
