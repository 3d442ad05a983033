/*
 * Bound function reference that turns status events into view-model updates. A StatusChanged
 * writes the preset's text to workStatus, StatusCleared does nothing, and any other event throws
 * NoWhenBranchMatchedException.
 */
package com.melvedor.drarolio.ui.settings.status

import app.reference.BoundFunctionReference as FunctionReferenceImpl
import statuspresets.StatusChanged
import statuspresets.StatusCleared
import statuspresets.StatusEvent

class ChangeStatusActorFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<StatusEvent, Unit> {
    override fun invoke(event: StatusEvent) {
        // The receiver must be a ChangeStatusViewModel, or the cast throws.
        val viewModel = this.receiver as ChangeStatusViewModel
        if (event is StatusChanged) {
            viewModel.workStatus.value = event.statusPreset.text
        } else if (event != StatusCleared) {
            throw NoWhenBranchMatchedException()
        }
    }
}
