/*
 * Saves the region the user picks to the preference store, then emits a Unit on regions so a
 * collector reacts only after the write finishes; errorEvents is exposed next to it.
 */
package com.melvedor.drarolio.ui.auth.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RegionSelectorVM(
    private val dataStore: PreferenceStore
) : ViewModel() {

    /**
     * With no replay or buffer, an event emitted while nothing collects regions is lost, and emit
     * waits for active collectors.
     */
    private val regionChannel = MutableSharedFlow<Unit>()
    val regions = regionChannel.asSharedFlow()
    private val errorChannel = MutableSharedFlow<Unit>()
    val errorEvents = errorChannel.asSharedFlow()

    fun selectRegion(region: UserRegion) {
        viewModelScope.launch {
            dataStore.setUserRegion(region)
            regionChannel.emit(Unit)
        }
    }
}
