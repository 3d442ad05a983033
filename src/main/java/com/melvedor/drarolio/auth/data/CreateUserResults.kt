package com.melvedor.drarolio.auth.data

import app.sso.AddressInUseErrorCreateUser
import app.sso.ChallengeFailedErrorCreateUser
import app.sso.ChallengeNotCompletedErrorCreateUser
import app.sso.ChallengeNotFoundErrorCreateUser
import app.sso.CreateUserResult
import app.sso.ErrorInvalidInviteCodeCreateUser
import app.sso.ErrorUsernameInUseCreateUser
import app.sso.ErrorVulnerablePasswordCreateUser
import app.sso.GeneralUserSelfUserCreateUser
import app.sso.InputValidationErrorCreateUser
import com.melvedor.drarolio.users.models.UserDTO
import errors.AccountExistsError
import errors.RejectedAccess
import errors.RejectedRequest

/**
 * The createUser answer as AuthRepository.createAccount reads it: the created user as a UserDTO,
 * a refused registration as its RegisterAccountError; any other member stays as it is (and is
 * reported there as unhandled).
 */
internal fun CreateUserResult.toAccountResult(): Any = when (this) {
    is GeneralUserSelfUserCreateUser -> UserDTO(id = id, username = username, firstName = firstName, lastName = lastName)
    is ErrorUsernameInUseCreateUser, is AddressInUseErrorCreateUser -> AccountExistsError
    is InputValidationErrorCreateUser, is ErrorVulnerablePasswordCreateUser, is ErrorInvalidInviteCodeCreateUser -> RejectedRequest
    is ChallengeFailedErrorCreateUser, is ChallengeNotCompletedErrorCreateUser, is ChallengeNotFoundErrorCreateUser -> RejectedAccess
    else -> this
}
