/*
 * Defines the ways joining an organization can fail as data-object cases of one interface that
 * extends JoinError, so each case is also a JoinError.
 */
package apierror

import app.api.model.JoinError

/**
 * Why joining an organization failed.
 */
interface JoinOrganizationError : JoinError {

    data object InvalidOneTimeCodeError : JoinOrganizationError

    data object AlreadyMemberError : JoinOrganizationError

    data object DomainNotVerifiedError : JoinOrganizationError

    data object VerificationExpired : JoinOrganizationError

    data object InvitationRateLimitedError : JoinOrganizationError

    data object EmailTakenError : JoinOrganizationError
}
