package com.melvedor.drarolio.ui.profile

import app.core.result.toResult2
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.users.data.UserProfileRepository

// The profile loads ProfileCollector makes, as results it can match on. The repository reads the
// custom-profile-fields flag itself, so the flag the collector passes only restates it.

/** The signed-in user's profile fetched again from the server (stored on the way). */
internal suspend fun UserProfileRepository.fetchSelfProfile(withCustomFields: Boolean) =
    fetchSelf(forceRefreshFromNetwork = true).toResult2()

/** The profile of the user [userId] fetched from the server (stored on the way). */
internal suspend fun UserProfileRepository.fetchUserProfile(userId: String, withCustomFields: Boolean) =
    fetchUserWithId(UserId(userId), forceFetchFromNetwork = true).toResult2()
