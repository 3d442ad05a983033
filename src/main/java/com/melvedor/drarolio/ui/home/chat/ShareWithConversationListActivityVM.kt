/*
 * Supplies the share activity with the maintenance repository, the stored user region as a
 * StateFlow, and a flow that checks whether the user is logged in.
 */
package com.melvedor.drarolio.ui.home.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melvedor.drarolio.auth.UserLoggedInUseCase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import app.maintenance.MaintenancePageRepository

@HiltViewModel
class ShareWithConversationListActivityVM @Inject constructor(
    private val authRepository: UserLoggedInUseCase,
    val maintenancePageService: MaintenancePageRepository,
    dataStore: PreferenceStore,
) : ViewModel() {

    /**
     * Starts as UserRegion.CANADA. Lazily starts reading the store only when a first collector
     * arrives, so reading value earlier returns that initial region.
     */
    val region = dataStore.observeUserRegion()
        .stateIn(viewModelScope, SharingStarted.Lazily, UserRegion.CANADA)

    /**
     * This is a cold flow: each collection calls authRepository again and emits exactly one
     * result.
     */
    val userLoggedIn = flow {
        emit(authRepository())
    }
}
