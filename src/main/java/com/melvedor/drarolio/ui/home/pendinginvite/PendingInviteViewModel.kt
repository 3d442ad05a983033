/*
 * Holds the pending invites screen state and runs accept and decline requests. Loading starts in
 * init, and each result is written to the state LiveData through updateState. Every state is
 * rebuilt from scratch, so callers pass along the invites they want kept. Errors and the accepted
 * organization id travel as OneTimeEvent values.
 */
package com.melvedor.drarolio.ui.home.pendinginvite

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.chat.member.UserInvite
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.event.OneTimeEvent
import app.params.InviteIdParams
import app.params.InviteParams
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.types.OrganizationId
import com.melvedor.drarolio.organizations.AcceptOrganizationInviteUseCase
import com.melvedor.drarolio.organizations.DeclineOrganizationInviteUseCase
import com.melvedor.drarolio.organizations.GetOrganizationPendingInviteUseCase
import com.melvedor.drarolio.ui.home.pendinginvite.models.AcceptInviteAction
import com.melvedor.drarolio.ui.home.pendinginvite.models.DeclineInviteAction
import com.melvedor.drarolio.ui.home.pendinginvite.models.PendingInviteAction
import app.util.holder.UiState
import kotlinx.coroutines.launch

class PendingInviteViewModel @ViewModelInject constructor(
    private val getPendingInvite: GetOrganizationPendingInviteUseCase,
    private val acceptOrganizationInvite: AcceptOrganizationInviteUseCase,
    private val declineOrganizationInvite: DeclineOrganizationInviteUseCase,
    private val analytics: AnalyticsTracker
) : ViewModel() {

    /**
     * The screen's only source of state; every write goes through updateState.
     */
    @JvmField
    val state = MutableLiveData<UiState>()

    init {
        // Runs once per view model instance, so recreating the activity does not refetch the
        // invites.
        updateState(loading = true)
        viewModelScope.launch {
            when (val result = getPendingInvite()) {
                is EitherRight -> {
                    updateState(invites = result.value)
                }
                is EitherLeft -> {
                    // On failure, invites default to null, so the list is cleared and the error is
                    // shown.
                    updateState(error = OneTimeEvent(R.string.organization_invite_didnt_work))
                }
            }
        }
    }

    // Publishes the new state only when it differs from the current one
    private fun updateState(
        loading: Boolean = false,
        error: OneTimeEvent<Int>? = null,
        invites: List<UserInvite>? = null,
        organizationId: OneTimeEvent<OrganizationId>? = null
    ) {
        // Any argument that is left out falls back to its default. For example,
        // updateState(loading = true) alone would drop the current invites. Publishing is skipped
        // when the new state equals the current value, which avoids redundant observer calls.
        UiState(loading, error, invites, organizationId).also {
            if (state.value == it) return@also
            state.value = it
        }
    }

    fun emitViewAction(action: PendingInviteAction) {
        when (action) {
            is AcceptInviteAction -> {
                // The list is captured before the request so that a failure can show the same
                // invites again.
                val invites = state.value?.invites
                // Passing invites keeps the list visible while the loading flag is on.
                updateState(loading = true, invites = invites)
                val userInvite = action.userInvite
                viewModelScope.launch {
                    when (val result = acceptOrganizationInvite(InviteParams(userInvite.inviteId))) {
                        is EitherRight -> {
                            analytics.trackEvent(
                                "user_invitation_accepted",
                                mapOf(
                                    "organization_id" to userInvite.organization.id,
                                    "invited_by_user_id" to userInvite.invitedBy.id,
                                    "invite_id" to userInvite.inviteId
                                )
                            )
                            // Success publishes only the organization id event; loading turns off
                            // and invites become null.
                            updateState(organizationId = OneTimeEvent(result.value))
                        }
                        is EitherLeft -> {
                            // The captured invites are restored along with the error event.
                            updateState(error = OneTimeEvent(R.string.organization_invite_didnt_work), invites = invites)
                        }
                    }
                }
            }
            is DeclineInviteAction -> {
                val userInvite = action.userInvite
                viewModelScope.launch {
                    // This is read inside the coroutine, before the list is filtered, so a failure
                    // can bring back the exact earlier list.
                    val previousInvites = state.value?.invites
                    // We're optimistically removing the invite in the UI before the request completes
                    val invites = state.value?.invites?.filterNot { it.inviteId == userInvite.inviteId } ?: emptyList()
                    // This also clears loading and any pending error.
                    updateState(invites = invites)

                    val result = declineOrganizationInvite(InviteIdParams(userInvite.inviteId))
                    // On success, nothing more is published; the filtered list stays.
                    if (result is EitherLeft) {
                        // This state restores the invites shown before the decline.
                        updateState(error = OneTimeEvent(R.string.organization_invite_didnt_work), invites = previousInvites)
                    }
                }
            }
        }
    }

}
