package com.melvedor.drarolio.ui.profile

/**
 * Watches the job-title input and recomputes the form's dirty flag on change.
 */
class ProfileJobTitleWatcher(private val vm: ProfileVM) {

    /** Starts observing the job-title input flow. */
    suspend fun run() {
        // Runs until this coroutine is cancelled or the flow completes; each emitted job title
        // recomputes dirty.
        vm.phoneInput.collect { jobTitle ->
            ProfileJobTitleChanged(vm).onChanged(jobTitle)
        }
    }
}
