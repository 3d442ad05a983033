package com.melvedor.drarolio.ui.profile

/**
 * Persists the selected index and clears it afterwards.
 */
class ProfileSelectedIndexReset(private val vm: ProfileVM) {

    /** Saves the current selected index, then resets it to -1. */
    suspend fun run() {
        // The save must come before the reset, or -1 would be stored instead.
        vm.profileRepository.dataStore.save(vm.selectedIndex)
        vm.selectedIndex = -1
    }
}
