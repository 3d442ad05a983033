package errormapping

import apierror.PagerError
import apierror.UserError
import apierror.UserInvitationError
import app.api.errors.toPagerError
import app.api.errors.toUserError
import app.api.errors.toUserInvitationError
import app.api.model.RestApiError

/** The error of a failed user lookup, as the other user calls map theirs. */
fun RestApiError.toGetUserError(): UserError = toUserError()

/** The error of a failed invitation: a taken email or a pending invitation keep their meaning. */
fun RestApiError.toInviteError(): UserInvitationError = toUserInvitationError()

/** The error of a failed page to a user or a role. */
fun RestApiError.toPageError(): PagerError = toPagerError()
