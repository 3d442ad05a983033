package com.melvedor.drarolio.ui.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches the profile load request and the input dirty trackers.
 */
class ProfileVMInit(private val vm: ProfileVM) {

    /** Starts the initialization work inside the provided scope. */
    fun start(scope: CoroutineScope) {
        // Profile loading runs in the view model's own scope, so it continues even if the given
        // scope is cancelled.
        vm.viewModelScope.launch {
            vm.loadProfile()
        }
        // Collecting suspends, so each watcher gets its own coroutine; otherwise later watchers
        // would wait on earlier ones.
        scope.launch {
            ProfileNameWatcher(vm).run()
        }
        scope.launch {
            ProfileSurnameWatcher(vm).run()
        }
        scope.launch {
            ProfileJobTitleWatcher(vm).run()
        }
    }
}
