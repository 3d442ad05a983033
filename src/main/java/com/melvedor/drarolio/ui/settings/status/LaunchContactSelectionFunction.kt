/*
 * Zero-argument bound function reference that opens the contact picker by calling
 * launchContactSelection on its receiver, which must be a ChangeStatusActivity.
 */
package com.melvedor.drarolio.ui.settings.status

import app.reference.BoundFunctionReference as FunctionReferenceImpl

class LaunchContactSelectionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as ChangeStatusActivity).launchContactSelection()
    }
}
