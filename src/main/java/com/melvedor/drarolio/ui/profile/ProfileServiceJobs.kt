package com.melvedor.drarolio.ui.profile

import app.core.result.toResult2
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.profile.UserProfileService

// The profile service calls the split-off save jobs (RemoveAddressJob, UpdateLabelsJob,
// UpdateVisibilityJob, SaveProfileBody) make, as results they can match on.

/** Removes one of the user's own addresses (server first, then the local copy). */
internal suspend fun UserProfileService.removeAddress(address: Address) = removeSelfAddress(address).toResult2()

/** Saves the address's label. */
internal suspend fun UserProfileService.updateLabels(address: Address) =
    selfProfileRepo.updateSelfAddressLabel(address).toResult2()

/** Saves the address's visibility; a failed call leaves the local copy as it was. */
internal suspend fun UserProfileService.updateVisibility(address: Address) = api.updateSelfAddressVisibility(address)

/** Saves the user's names and job title. */
internal suspend fun UserProfileService.updateProfile(firstName: String, lastName: String, jobTitle: String) =
    updateSelfProfile(firstName, lastName, jobTitle).toResult2()
