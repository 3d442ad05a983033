package apierror

/**
 * Why inviting a user failed.
 */
interface UserInvitationError {

    data object UserExists : UserInvitationError

    data object HasPendingInvitation : UserInvitationError
}
