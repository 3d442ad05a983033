package com.melvedor.drarolio.ui.profile

/**
 * Watches the last-name input and recomputes the form's dirty flag on change.
 */
class ProfileSurnameWatcher(private val vm: ProfileVM) {

    /** Starts observing the surname input flow. */
    suspend fun run() {
        // Runs until this coroutine is cancelled or the flow completes; every emission recomputes
        // dirty.
        vm.surnameInput.collect { surname ->
            ProfileSurnameChanged(vm).onChanged(surname)
        }
    }
}
