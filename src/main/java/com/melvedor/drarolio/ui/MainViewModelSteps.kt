package com.melvedor.drarolio.ui

import app.core.result.toResult2
import com.melvedor.drarolio.common.RequestPolicy
import com.melvedor.drarolio.organizations.data.OrganizationRepository
import com.melvedor.drarolio.users.GetSelfUser
import com.melvedor.drarolio.users.data.UserProfileRepository
import kotlinx.coroutines.flow.map

// What the home view model's suspending steps (fetchSelfUser, switchToNextAvailableOrganization) call, under their names.

/** The stored self user, None when there is none or it can't be read ([GetSelfUser.invoke]). */
internal suspend fun GetSelfUser.get() = invoke()

/** Fetches the signed-in user's profile again ([UserProfileRepository.fetchSelf]). */
internal suspend fun UserProfileRepository.fetchSelfProfile(forceRefreshFromNetwork: Boolean) =
    fetchSelf(forceRefreshFromNetwork)

/** The user's organizations fetched with [requestPolicy] ([OrganizationRepository.fetchMyOrganizations]), each result as an app Either. */
internal fun OrganizationRepository.getOrganizations(requestPolicy: RequestPolicy) =
    fetchMyOrganizations(requestPolicy).map { result -> result.toResult2() }
