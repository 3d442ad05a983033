package com.melvedor.drarolio.ui.profile

/**
 * Watches the first-name input and recomputes the form's dirty flag on change.
 */
class ProfileNameWatcher(private val vm: ProfileVM) {

    /** Starts observing the name input flow. */
    suspend fun run() {
        // Runs until this coroutine is cancelled or the flow completes; every emission recomputes
        // dirty.
        vm.nameInput.collect { name ->
            ProfileNameChanged(vm).onChanged(name)
        }
    }
}
