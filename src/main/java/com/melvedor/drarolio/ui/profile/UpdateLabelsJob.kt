/*
 * Sends an address's label update to profileRepository as a ProfileVM extension and sets
 * isFirstLoad true on EitherRight, false on EitherLeft. Failures are returned, not emitted.
 */
package com.melvedor.drarolio.ui.profile

import app.core.result.Result2 as Either
import app.core.result.EitherLeft
import app.core.result.EitherRight
import com.melvedor.drarolio.users.models.Address

object UpdateLabelsJob {
    suspend fun ProfileVM.updateLabelsJob(address: Address): Either<*, *> {
        val result = profileRepository.updateLabels(address)
        when (result) {
            is EitherLeft -> isFirstLoad = false
            is EitherRight -> isFirstLoad = true
        }
        return result
    }
}
