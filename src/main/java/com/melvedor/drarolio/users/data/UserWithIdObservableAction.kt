/*
 * Observes the stored row for a given user id and streams it through two nested
 * ForwardingCollectors around a UserMappingCollector to the caller.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.users.models.User
import dao.ForwardingCollector
import app.auth.query.UserMappingCollector
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.observeUserWithId(
    userId: String,
    eventFlowCollector: FlowCollector<Either<AppError, User?>>,
) {
    val userDao = (databaseHolder.database as AuthDatabase).userDao()
    // The mapping collector receives the current user's id, while observeUser is keyed by userId,
    // so the two ids can differ.
    val currentUserId = dataStore.getCurrentUserId()

    // The stored row is filtered and mapped before it reaches the collector.
    userDao.observeUser(userId)
        .collect(ForwardingCollector(ForwardingCollector(UserMappingCollector(eventFlowCollector, userDao, currentUserId, 2), 14), 13))
}
