package com.melvedor.drarolio.ui.auth.login

import api.AccountLocked
import api.CreateNoteResult
import api.InvalidCredentials
import api.UnknownError
import api.UnknownOrInvalidAccount
import app.api.model.LoginError
import app.api.model.NetworkError

/**
 * What the sign-in screen reports for a failed login: a wrong password or credentials read as
 * invalid credentials, an unknown, malformed or never activated account as an unknown or invalid
 * account; network failures pass through and anything else is unknown.
 */
internal fun LoginError.toSignInResult(): CreateNoteResult = when (this) {
    LoginError.InvalidPassword, LoginError.InvalidCredentials -> InvalidCredentials
    LoginError.UserNotFound, LoginError.InvalidUsername, LoginError.ShellAccount -> UnknownOrInvalidAccount
    LoginError.AccountLocked -> AccountLocked
    is NetworkError -> this
    else -> UnknownError(toString())
}
