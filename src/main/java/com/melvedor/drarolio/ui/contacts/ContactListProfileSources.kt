package com.melvedor.drarolio.ui.contacts

import com.melvedor.drarolio.users.data.UserProfileRepository
import com.melvedor.drarolio.users.profile.UserProfileService

// What ContactListVM reads from the profile service, under the names it uses.

/** The signed-in user's profile repository. */
val UserProfileService.profileRepository: UserProfileRepository get() = selfProfileRepo

/** Whether the signed-in user's directory is synced in the current organization; null when that could not be read. */
suspend fun UserProfileRepository.isDirectorySynced(): Boolean? = isSelfDirectorySynced().getOrNull()
