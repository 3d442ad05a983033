/*
 * Adds an address via profileRepository as a ProfileVM extension, sets isFirstLoad by outcome and
 * returns the repository result unchanged.
 */
package com.melvedor.drarolio.ui.profile

import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import com.melvedor.drarolio.users.models.Address

object AddAddressJob {
    suspend fun ProfileVM.addAddressJob(address: String, addressObj: Address): Either<*, *> {
        val visibility = addressObj.visibility
        val label = addressObj.label
        val result = profileRepository.addAddress(address, visibility, label)
        when (result) {
            is EitherLeft -> isFirstLoad = false
            is EitherRight -> {
                isFirstLoad = true
                // Tracked only on success, and it sends addressObj.address rather than the
                // separate address argument.
                analyticsService.trackEvent("new_address_added", mapOf("address" to addressObj.address))
            }
        }
        return result
    }
}
