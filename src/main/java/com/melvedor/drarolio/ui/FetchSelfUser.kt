/*
 * Refreshes the self profile, logging a failure, or publishing the fetched user after emitting a
 * logout event when a known work status turns ACTIVE.
 */
package com.melvedor.drarolio.ui

import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import diagnostics.AppLog
import arrow.core.Either

suspend fun MainViewModel.fetchSelfUser() {
    // The status read before the refresh; a null user here leaves oldStatus null, which suppresses
    // the logout emit below.
    val currentUser: User? = getSelfUser.get().getOrNull()
    val oldStatus = currentUser?.workStatus

    userProfileService.selfProfileRepo.fetchSelfProfile(false).also {
      when (it) {
        is Either.Left -> AppLog.log(it.value.toString())
        is Either.Right -> {
            it.value.let { user ->
              // The status has just changed to ACTIVE from a previously known one
              if (user.workStatus == WorkStatus.ACTIVE && oldStatus != null && oldStatus != user.workStatus) {
                  logoutEvents.emit(Unit)
                }
                // Runs for every successful fetch, whether or not the status changed.
                selfUserLiveData.value = user
            }
        }
      }
    }
}
