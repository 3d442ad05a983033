package errormapping

import apierror.GenericError
import apierror.PagerError
import apierror.ProfileError
import apierror.UserError
import apierror.UserInvitationError
import app.api.errors.toGenericError
import app.api.errors.toPagerError
import app.api.errors.toProfileError
import app.api.errors.toUserError
import app.api.errors.toUserInvitationError
import app.api.model.RestApiError

/** The error of a failed user lookup, as the other user calls map theirs. */
fun RestApiError.toGetUserError(): UserError = toUserError()

/** The error of a failed invitation: a taken email or a pending invitation keep their meaning. */
fun RestApiError.toInviteError(): UserInvitationError = toUserInvitationError()

/** The error of a failed page to a user or a role. */
fun RestApiError.toPageError(): PagerError = toPagerError()

/** The error of a failed read or change of the backup notification addresses; no code keeps a meaning of its own. */
fun RestApiError.toBackupAddressError(): GenericError = toGenericError()

/** The error of a failed removal of one of the signed-in user's addresses. */
fun RestApiError.toRemoveAddressError(): ProfileError = toProfileError()
