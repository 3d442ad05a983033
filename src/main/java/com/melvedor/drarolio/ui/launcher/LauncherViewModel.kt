/*
 * Works out the launch destination for LauncherActivity from the login state, routed through the
 * force-update mapper when a feature flag is on. It also exposes the stored user region and
 * organization id as state that the activity and collector read synchronously.
 */
package com.melvedor.drarolio.ui.launcher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.featureflags.FeatureFlagClient
import app.featureflags.FeatureFlags
import app.maintenance.MaintenancePageRepository
import com.melvedor.drarolio.auth.UserLoggedInUseCase
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.users.models.UserRegion
import dagger.hilt.android.lifecycle.HiltViewModel
import forceupdate.LaunchRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LauncherViewModel
@Inject
constructor(
    private val authRepository: UserLoggedInUseCase,
    private val forceUpdateMapper: LaunchRouter,
    private val ffs: FeatureFlags,
    val maintenancePageService: MaintenancePageRepository,
    dataStore: PreferenceStore,
) : ViewModel() {
    // Collected eagerly from view model creation; until the store emits, readers see CANADA.
    val userRegion =
        dataStore.observeUserRegion().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = UserRegion.CANADA,
        )

    val organizationId =
        dataStore.observeCurrentOrganizationId().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    // Upstream starts with the first subscriber and stays active for 5 s after the last one
    // leaves. With no replay, a collector arriving within that window after the single emission
    // gets nothing, while one arriving later reruns the block.
    val launchDestination =
        flow {
                // Each upstream start runs the block: the login state picks home or on-boarding,
                // and with the flag on, the router's mapping of that choice is emitted instead.
                val isLoggedIn = authRepository()

                val finalLaunchDestination: LaunchDestination.FinalDestination =
                    if (isLoggedIn) {
                        LaunchDestination.FinalDestination.Home
                    } else {
                        LaunchDestination.FinalDestination.OnBoarding
                    }

                val launchDestination =
                    if ((ffs as FeatureFlagClient).flagProvider.isEnabled("and-use-drarolio-force-update")) {
                        forceUpdateMapper.mapDestination(initialDestination = finalLaunchDestination)
                    } else {
                        finalLaunchDestination
                    }
                emit(launchDestination)
            }
            .shareIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000),
                replay = 0,
            )
}
