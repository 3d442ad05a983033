package com.melvedor.drarolio.ui.contacts

import app.address.handlers.PendingUserInviteViewItem
import app.address.handlers.SectionHeaderViewItem
import app.analytics.events.AnalyticsEventLogger
import app.analytics.events.AnalyticsTracker
import app.chat.member.UserInvite
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import com.melvedor.drarolio.organizations.OrganizationService
import com.melvedor.drarolio.users.data.UserRepository
import errors.RequestError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.api.model.NetworkError
import apierror.UserInvitationError
import com.melvedor.drarolio.users.models.User
import errors.InviteFailure
import errors.UnexpectedError
import errormapping.toInviteError

// What ContactListVM reads from the user and organization services, under the names it uses
// (the profile service's part is in ContactListProfileSources.kt).

/** The pending invites the signed-in user sent, as they are fetched; a failed fetch shows none. */
fun UserRepository.getPendingInvites(): Flow<List<UserInvite>> =
    fetchSentInvitesFlow().map { result -> result.getOrNull().orEmpty() }

/** Cancels the sent invite [inviteId]; the right side is the cancelled invite. */
suspend fun UserRepository.cancel(inviteId: Int): Result2<RequestError, UserInvite> =
    cancelInvite(inviteId).fold({ EitherLeft(it) }, { EitherRight(it) })

/** Sends the invite [inviteId] again; the right side is the resent invite. */
suspend fun UserRepository.resend(inviteId: Int): Result2<RequestError, UserInvite> =
    resendInvite(inviteId).fold({ EitherLeft(it) }, { EitherRight(it) })

/**
 * Invites [addresses] (each an "address" and its "type") in one request. The answer lists the invites
 * the server created: right when there is one for every address; else left PARTIALLY_SENT when some were
 * created, NOT_SENT when none were or the server refused them (an existing user, a pending invitation),
 * the NetworkError when offline, an UnexpectedError for any other failure.
 */
suspend fun UserRepository.invite(addresses: List<Map<String, String>>): Result2<Any, Unit> {
    val result = try {
        remoteDataSource.inviteUsersByAddress(ArrayList(addresses))
    } catch (e: Exception) {
        return EitherLeft(UnexpectedError(e.toString()))
    }
    return result.fold(
        { error ->
            when (val failure = error.toInviteError()) {
                is NetworkError -> EitherLeft(failure)
                UserInvitationError.UserExists, UserInvitationError.HasPendingInvitation -> EitherLeft(InviteFailure.NOT_SENT)
                else -> EitherLeft(UnexpectedError(failure.toString()))
            }
        },
        { data ->
            val sent = data.self.inviteAddresses.orEmpty().size
            when {
                sent == 0 -> EitherLeft(InviteFailure.NOT_SENT)
                sent < addresses.size -> EitherLeft(InviteFailure.PARTIALLY_SENT)
                else -> EitherRight(Unit)
            }
        },
    )
}

/** Invites [users] at every address they have, as [invite] does for addresses. */
suspend fun UserRepository.invite(users: ArrayList<User>): Result2<Any, Unit> =
    invite(users.flatMap { user -> user.addresses.map { mapOf("address" to it.address, "type" to it.type.type) } })

/** Whether the current organization lets its members invite others. */
suspend fun OrganizationService.canInviteUsers(): Boolean = invitesAllowed()

/** The list row of a pending invite, identified by the invite's id. */
fun PendingUserInviteViewItem(invite: UserInvite): PendingUserInviteViewItem = PendingUserInviteViewItem(invite.id, invite)

/** A section header whose action shows when [actionVisibility] and which reports expanding to [onStateChange]. */
fun SectionHeaderViewItem(
    id: Int,
    title: Int,
    count: Int,
    actionVisibility: Boolean,
    expanded: Boolean,
    onStateChange: (Boolean) -> Unit,
): SectionHeaderViewItem = SectionHeaderViewItem(id, title, count, actionVisibility, expanded, onStateChange)

/** The same header with [count] and starting [expanded] state. */
fun SectionHeaderViewItem.copy(count: Int, expanded: Boolean): SectionHeaderViewItem =
    copy(count = count, _expanded = expanded)

/** The id the invite's cancel and resend calls take. */
val UserInvite.inviteId: Int get() = id

/** The tracker the contact list logs its events to. */
val AnalyticsEventLogger.eventLogger: AnalyticsTracker get() = delegate
