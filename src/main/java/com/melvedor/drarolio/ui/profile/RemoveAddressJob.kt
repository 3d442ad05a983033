/*
 * Removes an address via profileRepository as a ProfileVM extension, sets isFirstLoad by outcome
 * and returns the result to the caller.
 */
package com.melvedor.drarolio.ui.profile

import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import com.melvedor.drarolio.users.models.Address

object RemoveAddressJob {
    suspend fun ProfileVM.removeAddressJob(address: Address): Either<*, *> {
        val result = profileRepository.removeAddress(address)
        when (result) {
            is EitherLeft -> {
                isFirstLoad = false
                // Only failures are shown to the user here.
                emitErrorMessage(result.value)
            }
            is EitherRight -> isFirstLoad = true
        }
        return result
    }
}
