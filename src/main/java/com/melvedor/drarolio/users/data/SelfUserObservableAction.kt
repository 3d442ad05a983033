/*
 * Observes the current user's stored row and streams it through two nested ForwardingCollectors
 * around a UserMappingCollector into the given collector.
 */
package com.melvedor.drarolio.users.data

import arrow.core.Either
import com.melvedor.drarolio.common.db.AuthDatabase
import com.melvedor.drarolio.users.models.User
import dao.ForwardingCollector
import app.auth.query.UserMappingCollector
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun UserRepository.observeSelfUser(
    eventFlowCollector: FlowCollector<Either<AppError, User?>>,
) {
    val userDao = (databaseProvider.database as AuthDatabase).userDao()
    // The id may be null: observeUser receives orEmpty() of it, while the mapping collector
    // receives the raw value.
    val currentUserId = preferences.getCurrentUserId()

    // The stored row is filtered and mapped before it reaches the collector.
    userDao.observeUser(currentUserId.orEmpty())
        .collect(ForwardingCollector(ForwardingCollector(UserMappingCollector(eventFlowCollector, userDao, currentUserId, 1), 12), 11))
}
