/*
 * Sends a status update while holding refreshGuard. On success it stores the returned user as
 * selfUser and passes that user's work status to onStatusChanged. On failure it posts an error
 * message event.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.users.models.User
import event.Event
import app.core.result.EitherLeft as Left
import app.core.result.EitherRight as Right
import status.UserStatusRequest

internal suspend fun MainViewModel.updateUserToStatus(request: UserStatusRequest) {
    refreshGuard.withLock {
        when (val result = userRepository.updateStatus(request)) {
            is Right<*> -> {
                val user = result.value as User
                selfUser.value = user
                onStatusChanged(user.workStatus)
            }
            is Left<*> -> {
                errorMessage.value = Event(2132017887)
            }
        }
    }
}
