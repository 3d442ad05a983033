package com.melvedor.drarolio.ui

import app.analytics.events.AnalyticsEventLogger
import com.melvedor.drarolio.organizations.models.Organization
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.WorkStatus
import com.melvedor.drarolio.users.models.WorkStatusResetOption
import java.time.LocalDateTime
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

// Names the status and organization sheets call the home view model's members by.

/** Switches to the organization with [organizationId]; the same as [MainViewModel.switchOrganization]. */
fun MainViewModel.switchOrganizationById(organizationId: Int) = switchOrganization(organizationId)

/** Switches to the organization just joined ([MainViewModel.switchOrganization]); the home result handlers call it so. */
fun MainViewModel.selectOrganization(organizationId: Int) = switchOrganization(organizationId)

/**
 * Moves the home screen past the start event whose screen or dialog just returned
 * ([MainViewModel.consumeOnStartEvent]).
 */
fun MainViewModel.refresh() = consumeOnStartEvent()

/** The signed-in user as the view model follows it ([MainViewModel.selfUserFlow]). */
val MainViewModel.selfUserState: StateFlow<User?> get() = selfUserFlow

/**
 * The current organization as last known ([MainViewModel.selectedOrganization], null until known): the settings screen
 * reads its value, and collectUserAndOrganization combines it with the user.
 */
internal val MainViewModel.combinedState get() = selectedOrganization

/** The current organization as the home layout's binding reads it (its `viewModel.organizationState`, a StateFlow). */
val MainViewModel.organizationStateFlow: StateFlow<Organization?> get() = selectedOrganization

/** Identifies [user] with [organization] in the analytics ([AnalyticsEventLogger.identify]). */
internal fun AnalyticsEventLogger.setUser(user: User, organization: Organization?) = identify(user, organization)

/**
 * Saves [status] for the signed-in user ([MainViewModel.updateUserToStatus]); the status sheets call it so, with the
 * expiry they keep and the reset options chosen.
 */
fun MainViewModel.setStatus(
    status: WorkStatus,
    statusExpiry: LocalDateTime? = null,
    resetOptions: List<WorkStatusResetOption> = emptyList(),
) = updateUserToStatus(status, statusExpiry, resetOptions)

/** Sets the user UNAVAILABLE until [statusExpiry] (null: with no end), as the unavailable sheet's button does. */
fun MainViewModel.setUnavailableStatus(statusExpiry: LocalDateTime?) = setStatus(WorkStatus.UNAVAILABLE, statusExpiry)

/** The flag the status snackbars clear on dismissal so that the status prompts can show again ([MainViewModel.statusPromptSuppressed]). */
internal val MainViewModel.started get() = statusPromptSuppressed

/** The chat list's name for the same flag ([MainViewModel.statusPromptSuppressed]). */
internal val MainViewModel.statusSnackbarShown get() = statusPromptSuppressed

/**
 * The self user's status each time it changes, as the status sheets and the settings screen follow it
 * ([MainViewModel.currentStatus] without the signed-out null); a new collector waits for the next change.
 */
val MainViewModel.navigationEventsFlow get() = currentStatus.filterNotNull()

/** The status went back to active on its own ([MainViewModel.dialogRequests]); the status sheets close on it. */
val MainViewModel.logoutEventsFlow get() = dialogRequests
