/*
 * Turns a set of contact addresses into invite payloads, sends them through the repository and
 * reports the outcome to the activity through two hot flows: navigation on success, and toast
 * messages on failure. The current organization is held in an eagerly started StateFlow so its id
 * is ready for the analytics event. invite is the entry point; because inviteUsersToOrganization
 * starts its own coroutine, the analytics event does not wait for the network result.
 */
package com.melvedor.drarolio.ui.common.mirivel

import android.support.v4.media.session.d_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.api.model.InviteFailure
import app.api.model.NetworkError
import app.api.model.UnexpectedError
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.invite.ContactRepository
import contacts.invite
import com.melvedor.drarolio.organizations.observeState
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.Email
import app.model.InviteSent
import com.melvedor.drarolio.common.PhoneNumber
import com.melvedor.drarolio.common.ContactAddress as RawValued
import com.melvedor.drarolio.common.TextResource
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.models.AddressType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MiriVelViewModel @Inject constructor(
    organizationService: OrganizationService,
    private val repository: ContactRepository,
    private val analytics: AnalyticsTracker
) : ViewModel() {
    /**
     * With no replay and one extra slot under DROP_OLDEST, emitting never suspends; a burst keeps
     * only the newest message for a slow collector, and messages sent while nobody collects are
     * lost.
     */
    private val messages = MutableSharedFlow<TextResource>(replay = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST, extraBufferCapacity = 1)
    val toasts = messages.asSharedFlow()

    private val loading = MutableStateFlow(false)
    val isLoading = loading.asStateFlow()

    /**
     * Eager sharing starts collecting at construction, so value is null only until the first state
     * arrives.
     */
    val organization = organizationService.observeState()
        .map { it.currentOrganization }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * No replay and no buffer: emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscriber is dropped.
     */
    private val navigationEvents = MutableSharedFlow<InviteSent>()
    val navigation = navigationEvents.asSharedFlow()

    /**
     * Each address becomes a two-entry map of address and type; for example one Email and one
     * PhoneNumber give two maps and a count of 2. The Set removes equal duplicates first.
     */
    fun invite(addresses: Set<RawValued>) {
        val invitations = addresses.map {
            when (it) {
                is Email -> mapOf(
                    "address" to it.rawValue,
                    "type" to AddressType.EMAIL.type
                )
                is PhoneNumber -> mapOf(
                    "address" to it.rawValue,
                    "type" to AddressType.PHONE.type
                )
                // Email and PhoneNumber are the only addresses an invite carries
                else -> throw NoWhenBranchMatchedException()
            }
        }

        viewModelScope.launch {
            // This returns at once, so the event below is tracked before the invite finishes and
            // is sent whether it succeeds or fails.
            inviteUsersToOrganization(invitations)

            // Falls back to -1 when no organization has been observed yet.
            val organizationId = organization.value?.id ?: -1
            val properties = mapOf(
                "organization_id" to organizationId,
                "count" to invitations.size
            )

            analytics.trackEvent("user_invitation_sent", properties)
        }
    }

    private fun inviteUsersToOrganization(invitations: List<Map<String, String>>) {
        viewModelScope.launch {
            when (val result = repository.invite(invitations)) {
                is EitherRight -> navigationEvents.emit(InviteSent(invitations.size))
                is EitherLeft -> when (result.value) {
                    // Each failure kind picks its own string resource, which d_2.B receives along
                    // with the messages flow.
                    InviteFailure.Primary -> d_2.B(R.string.unknown_error, messages)
                    InviteFailure.Secondary -> d_2.B(R.string.security_error, messages)
                    is NetworkError -> d_2.B(R.string.check_network_settings, messages)
                    is UnexpectedError -> d_2.B(R.string.generic_error, messages)
                }
            }
        }
    }
}
