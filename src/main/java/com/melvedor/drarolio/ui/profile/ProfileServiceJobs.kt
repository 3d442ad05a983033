package com.melvedor.drarolio.ui.profile

import app.core.result.toResult2
import app.chat.member.ProfileField
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.users.data.UserProfileRepository
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.users.profile.UserProfileService

// The profile service calls the split-off save jobs (RemoveAddressJob, UpdateLabelsJob,
// UpdateVisibilityJob, SaveProfileBody, AddAddressJob) make, as results they can match on.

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

/** Adds the address the challenge [challengeId] verified, with its visibility and label (as UserProfileRepository.addSelfAddress). */
internal suspend fun UserProfileService.addAddress(challengeId: String, visibility: AddressVisibility, label: AddressLabel?) =
    selfProfileRepo.addAddressWithChallenge(challengeId, visibility, label?.rawValue).toResult2()

// The save steps (SaveProfileJobs) name the repository's address-order and custom-field calls this way.

/** Saves the order of the user's addresses (setAddressOrder). */
internal suspend fun UserProfileRepository.saveGroups(addresses: List<Address>) = setAddressOrder(addresses)

/** Deletes one of the user's custom profile fields (deleteCustomProfileField). */
internal suspend fun UserProfileRepository.removeField(id: String) = deleteCustomProfileField(id)

/** Adds a section's new custom fields (addCustomFields; the data source sends the id as the section's unique id). */
internal suspend fun UserProfileRepository.updateSection(sectionId: String, fields: List<ProfileField>) =
    addCustomFields(com.melvedor.drarolio.common.UserId(sectionId), ArrayList(fields))

/** Saves a custom profile field's value (updateCustomProfileField). */
internal suspend fun UserProfileRepository.updateField(field: ProfileField) = updateCustomProfileField(field)
