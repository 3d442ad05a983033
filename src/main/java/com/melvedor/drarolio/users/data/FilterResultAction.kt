/*
 * Loads the stored users for a status and maps each row with the supplied mapper.
 */
package com.melvedor.drarolio.users.data

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import app.auth.query.UserDaoImpl

internal suspend fun UserDaoImpl.filterUsersByStatus(
    mapper: (UserWithAddresses) -> User,
    status: UserStatus,
): List<User> = when (status) {
    // NONE_ skips the status filter and loads every user.
    UserStatus.NONE_ -> loadAllUsers()
    else -> loadUserRowsByStatus(status.rawValue)
}.map(mapper)
