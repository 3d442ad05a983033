/*
 * Function reference that forwards a chosen preset to its receiver, which must be a
 * StatusPresetAdapter. It wraps the preset in StatusChanged, the event type
 * ChangeStatusActorFunction handles, and invokes the adapter's actor with it.
 */
package com.melvedor.drarolio.ui.settings.status

import kotlin.jvm.internal.FunctionReferenceImpl
import statuspresets.StatusChanged
import statuspresets.StatusPreset
import statuspresets.StatusPresetAdapter

class StatusPresetSelectFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<StatusPreset, Unit> {
    override fun invoke(preset: StatusPreset) {
        (this.receiver as StatusPresetAdapter).actor.invoke(StatusChanged(preset))
    }
}
