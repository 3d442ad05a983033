/*
 * Forwards a visibility change to profileRepository, discarding its result and leaving isFirstLoad
 * unchanged.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.Address

object UpdateVisibilityJob {
    suspend fun ProfileVM.updateVisibilityJob(address: Address) {
        profileRepository.updateVisibility(address)
    }
}
