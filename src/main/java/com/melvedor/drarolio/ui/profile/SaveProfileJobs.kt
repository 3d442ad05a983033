/*
 * Writes the user's pending profile edits inside one coroutine scope. The chosen status mode and
 * the general settings are saved in two launched jobs that run alongside the rest. The four
 * address batches run one after another, and each batch fans out with async. Group, section and
 * field updates then run in order, and the function returns only after the launched jobs have
 * finished too.
 */
package com.melvedor.drarolio.ui.profile

import app.chat.member.ProfileField
import com.melvedor.drarolio.ui.profile.AddAddressJob.addAddressJob
import com.melvedor.drarolio.ui.profile.RemoveAddressJob.removeAddressJob
import com.melvedor.drarolio.ui.profile.UpdateLabelsJob.updateLabelsJob as labelsJob
import com.melvedor.drarolio.ui.profile.UpdateVisibilityJob.updateVisibilityJob as visibilityJob
import com.melvedor.drarolio.ui.common.verifyemail.value
import com.melvedor.drarolio.ui.profile.emitErrorMessage as handleFailure
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

// Saves the pending profile changes. Each address batch is awaited on its own and
// a failure is logged without stopping the following steps.
internal suspend fun ProfileVM.saveProfileJobs() = coroutineScope {
    // An index of -1 means no status was picked, so no status job is launched.
    if (selectedIndex != -1) {
        launch {
            when (val idx = selectedIndex) {
                ChatConstants.ACTIVE_INDEX ->
                    profileRepository.selfProfileRepo.saveStatus(true)
                ChatConstants.INVISIBLE_INDEX ->
                    profileRepository.selfProfileRepo.saveStatus(false)
                ChatConstants.ROAST_MODE_INDEX ->
                    profileRepository.selfProfileRepo.saveRoastMode(true)
                ChatConstants.ANON_MODE_INDEX ->
                    profileRepository.selfProfileRepo.saveSecretModeState(true)
                ChatConstants.SEMI_ANON_MODE_INDEX ->
                    profileRepository.selfProfileRepo.saveSecretModeState(false)
                ChatConstants.ROAST_MODE_OFF_INDEX ->
                    profileRepository.selfProfileRepo.saveRoastMode(false)
                else -> {
                    // Indexes not matched above fall through to here: away, busy and in-chat each
                    // get their own id, and any other index maps to URINAL_ID.
                    val statusId = when (idx) {
                        ChatConstants.AWAY_INDEX -> ListId.AWAY_ID
                        ChatConstants.BUSY_INDEX -> ListId.BUSY_ID
                        ChatConstants.IN_CHAT_INDEX -> ListId.IN_CHAT_ID
                        else -> ListId.URINAL_ID
                    }
                    // The save is skipped when the mapped id is null.
                    if (statusId != null) {
                        profileRepository.selfProfileRepo.saveStatus(false, statusId)
                    }
                }
            }
        }
    }

    // This job runs alongside the status job and the address batches, and it reads each setting's
    // value when it starts.
    launch {
        profileRepository.selfProfileRepo.saveAll(
            showCompanyProfile = _companyAddressChecked.value,
            photoVisibility = _photoVisibilityText.value,
            age = _age.value,
            viewPreference = _viewPreference.value,
            theme = _theme.value,
            soundNotification = _soundNotification.value,
            tapMode = _tapMode.value,
            statusOffTimer = _statusOffTimer.value,
            lockMode = _lockMode.value,
        )
    }

    // supervisorScope returns only after every removal has finished, and one failed removal does
    // not cancel the others. awaitAll then rethrows a failure, so at most one error per batch
    // reaches handleFailure and the log.
    supervisorScope {
        removedAddresses.map { address ->
            async { removeAddressJob(address) }
        }
    }.runCatching { awaitAll() }
        .onFailure { e ->
            handleFailure(e)
            logger.log(e)
        }

    supervisorScope {
        // Each entry is split into the address and its challenge id, and the id's value is passed
        // as the first argument.
        addedAddresses.map { (address, challengeId) ->
            async { addAddressJob(challengeId.value, address) }
        }
    }.runCatching { awaitAll() }
        .onFailure { e ->
            handleFailure(e)
            logger.log(e)
        }

    supervisorScope {
        changedAddresses.map { address ->
            async { visibilityJob(address) }
        }
    }.runCatching { awaitAll() }
        .onFailure { e ->
            handleFailure(e)
            logger.log(e)
        }

    supervisorScope {
        pendingNewAddresses.map { address ->
            async { labelsJob(address) }
        }
    }.runCatching { awaitAll() }
        .onFailure { e ->
            handleFailure(e)
            logger.log(e)
        }

    // Groups are written only when they differ from pendingGroups, and a Left result sets
    // isFirstLoad to false.
    if (pendingGroups != addressListState.value) {
        profileRepository.selfProfileRepo.saveGroups(addressListState.value).onLeft {
            isFirstLoad = false
        }
    }

    // Each section is updated with only its ProfileField entries, so other field types are left
    // out.
    groups.forEach { section ->
        profileRepository.selfProfileRepo.updateSection(
            section.id,
            section.profileFields.filterIsInstance<ProfileField>(),
        )
    }

    // Every field in addedFields is removed by its id, one call at a time.
    addedFields.forEach { field ->
        profileRepository.selfProfileRepo.removeField(field.id)
    }

    // Only optional fields are written, and the rest of unsavedFields are skipped.
    unsavedFields.forEach { field ->
        if (field.isOptional()) {
            profileRepository.selfProfileRepo.updateField(field)
        }
    }
}
