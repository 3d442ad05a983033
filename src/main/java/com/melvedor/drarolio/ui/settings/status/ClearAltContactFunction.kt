/*
 * Zero-argument bound function reference that clears the alternate contact by setting
 * altContactState to null on its receiver, which must be a ChangeStatusViewModel.
 */
package com.melvedor.drarolio.ui.settings.status

import app.reference.BoundFunctionReference as FunctionReferenceImpl

class ClearAltContactFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        (this.receiver as ChangeStatusViewModel).altContactState.value = null
    }
}
