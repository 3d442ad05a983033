package app.api.model

import apierror.UserInvitationError

/**
 * The two refusals an invite by address can meet (the invitation errors of the API): the address
 * belongs to a user already (Primary) or already has a pending invitation (Secondary).
 */
object InviteFailure {
    val Primary: UserInvitationError = UserInvitationError.UserExists
    val Secondary: UserInvitationError = UserInvitationError.HasPendingInvitation
}
