package app.util.holder

import app.chat.member.UserInvite
import app.event.OneTimeEvent
import com.melvedor.drarolio.common.types.OrganizationId

/**
 * The pending-invite screen's state: whether a request is running, a one-time error message,
 * the invites to show, and a one-time id of the organization just joined.
 */
data class UiState(
    @JvmField val loading: Boolean,
    val messageRes: OneTimeEvent<Int>?,
    val invites: List<UserInvite>?,
    val acceptedOrganization: OneTimeEvent<OrganizationId>?,
) {
    /** The invites, under the name the screen's state observer reads. */
    val users: List<UserInvite>? get() = invites
}
