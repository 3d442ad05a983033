package errors

/** Why the user's organization invites could not be read: the invitation errors of the API. */
typealias UserInviteError = apierror.UserInvitationError
